/*
 * A FEEDBACK message holding display text and a value, built either from an OutputValue or from
 * the two strings directly.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import br.com.prisavex.kmodule.model.OutputValue;

public class FeedbackMessage extends BaseMessage implements Serializable {
    /**
     * Not final, but nothing in this class changes it from FEEDBACK.
     */
    @SerializedName("type") private MessageType type = MessageType.FEEDBACK;
    @SerializedName("message") private String message;
    @SerializedName("value") private String value;

    /**
     * Copies the output text into message and the value into value, so outputValue must not be
     * null.
     */
    public FeedbackMessage(OutputValue outputValue) {
        this.message = outputValue.getOutput();
        this.value = outputValue.getValue();
    }

    public FeedbackMessage(String message, String value) {
        this.message = message;
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }

    @Override
    public MessageType getType() {
        return type;
    }
}
