/*
 * Builds a one-element list with an image message whose URL is the source's link.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model2.BaseMessage;

import java.util.ArrayList;
import java.util.List;

public class ImageMessage extends BaseMapper {

    public ImageMessage(BotMessage source) {
        super(source);
    }

    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        // The qualified name avoids a clash with this mapper's own class name.
        br.com.prisavex.kmodule.model2.ImageMessage imageMessage = new br.com.prisavex.kmodule.model2.ImageMessage();
        imageMessage.setImageUrl(source.getLink());

        result.add(imageMessage);

        return result;
    }
}
