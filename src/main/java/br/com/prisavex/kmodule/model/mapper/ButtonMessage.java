/*
 * Maps a bot message into a one-element list holding an out-of-scope message built from the
 * source's links, label, action and action value. The built type is the model2 class, since the
 * explicit import wins over the same-named mapper in this package.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.OutOfScopeMessage;

import java.util.ArrayList;
import java.util.List;

public class ButtonMessage extends BaseMapper {

    public ButtonMessage(BotMessage source) {
        super(source);
    }

    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        OutOfScopeMessage outOfScopeMessage = new OutOfScopeMessage();
        outOfScopeMessage.setInternalLink(source.getInternalLink());
        outOfScopeMessage.setExternalLink(source.getExternalLink());
        outOfScopeMessage.setLabel(source.getLabel());
        outOfScopeMessage.setAction(source.getAction());
        outOfScopeMessage.setActionValue(source.getActionValue());

        result.add(outOfScopeMessage);

        return result;
    }
}
