/*
 * Turns the source's JSON options into one multiple-choice list message, deserializing each option
 * with Gson into a label-image and wrapping it as a choice item.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.common.event.MultipleChoiceItem;
import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model.LabelImage;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.MultipleChoiceListMessage;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChoiceMessage extends BaseMapper {
    private final Gson gson = new GsonBuilder().create();

    public ChoiceMessage(BotMessage source) {
        super(source);
    }

    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        MultipleChoiceListMessage multipleChoiceList = new MultipleChoiceListMessage();

        for(JsonElement option : source.getOptions()){
            LabelImage labelImage = gson.fromJson(option, LabelImage.class);

            MultipleChoiceItem choiceItem = new MultipleChoiceItem(labelImage);
            // Every item gets the same selected flag, taken from the source's channel flag rather
            // than from the option itself.
            choiceItem.setSelected(source.isChannel());

            multipleChoiceList.addMultipleChoice(choiceItem);
        }

        // The list is added even when there are no options, so the result always has exactly one
        // element.
        result.add(multipleChoiceList);

        return result;
    }
}
