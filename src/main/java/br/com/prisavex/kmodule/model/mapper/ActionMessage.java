/*
 * Maps a bot message into a one-element list holding an auto-execute message that carries the
 * source's internal and external links, action and action value; no label is copied.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model2.AutoExecMessage;
import br.com.prisavex.kmodule.model2.BaseMessage;

import java.util.ArrayList;
import java.util.List;

public class ActionMessage extends BaseMapper {

    public ActionMessage(BotMessage source) {
        super(source);
    }

    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        AutoExecMessage autoExecMessage = new AutoExecMessage();
        autoExecMessage.setInternalLink(source.getInternalLink());
        autoExecMessage.setExternalLink(source.getExternalLink());
        autoExecMessage.setAction(source.getAction());
        autoExecMessage.setActionValue(source.getActionValue());

        result.add(autoExecMessage);

        return result;
    }
}
