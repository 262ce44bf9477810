/*
 * Groups FeedbackMessage items into one FEEDBACK_LIST message whose list is filled through
 * addFeedback.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackListMessage extends BaseMessage implements Serializable {
    @SerializedName("type") private final MessageType type = MessageType.FEEDBACK_LIST;
    /**
     * Serialized under "mFeedbackList"; it begins empty, addFeedback appends, and getFeedbackList
     * hands out this same list rather than a copy.
     */
    @SerializedName("mFeedbackList") private List<FeedbackMessage> feedbackList = new ArrayList<>();

    @Override
    public MessageType getType() {
        return type;
    }

    public List<FeedbackMessage> getFeedbackList() {
        return feedbackList;
    }

    public void addFeedback(FeedbackMessage feedbackMessage) {
        feedbackList.add(feedbackMessage);
    }

}
