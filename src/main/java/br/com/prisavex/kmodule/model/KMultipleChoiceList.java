/*
 * A message holding an ordered list of multiple-choice options, serialized by Gson as a "type" key
 * set to MULTIPLE_CHOICE_LIST and a "multipleChoiceList" array.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import br.com.prisavex.kmodule.deprecated.model.KMultipleChoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KMultipleChoiceList extends KMessage implements Serializable {

    @SerializedName("type")
    private MessageType type;

    @SerializedName("multipleChoiceList")
    private List<KMultipleChoice> multipleChoiceList;

    /**
     * Fixes the type and starts with an empty list, so getType and addChoice work before any
     * choice is added.
     */
    public KMultipleChoiceList(){
        type = MessageType.MULTIPLE_CHOICE_LIST;
        multipleChoiceList = new ArrayList<>();
    }


    @Override
    public MessageType getType() {
        return type;
    }


    /**
     * Returns the live backing list rather than a copy, so edits through it change what is
     * serialized.
     */
    public List<KMultipleChoice> getMultipleChoiceList() {
        return multipleChoiceList;
    }

    public void addChoice(KMultipleChoice choice) {
        multipleChoiceList.add(choice);
    }
}
