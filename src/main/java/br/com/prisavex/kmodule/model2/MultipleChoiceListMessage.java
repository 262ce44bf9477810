/*
 * Groups MultipleChoiceItem entries into one MULTIPLE_CHOICE_LIST message filled through
 * addMultipleChoice.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import br.com.prisavex.kmodule.common.event.MultipleChoiceItem;

public class MultipleChoiceListMessage extends BaseMessage implements Serializable {
    @SerializedName("type") private MessageType type = MessageType.MULTIPLE_CHOICE_LIST;
    /**
     * Begins as an empty list; addMultipleChoice appends in call order, and the getter returns
     * this list itself, so changes made through it reach the serialized message.
     */
    @SerializedName("multipleChoiceList") private List<MultipleChoiceItem> multipleChoiceList = new ArrayList<>();

    @Override
    public MessageType getType() {
        return type;
    }

    public List<MultipleChoiceItem> getMultipleChoiceList() {
        return multipleChoiceList;
    }

    public void addMultipleChoice(MultipleChoiceItem multipleChoiceItem) {
        multipleChoiceList.add(multipleChoiceItem);
    }
}
