/*
 * A plain text message whose type the caller chooses, either at construction or later through
 * setType.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TextMessage extends BaseMessage implements Serializable {
    @SerializedName("message") private String message;
    @SerializedName("type") private MessageType type;

    /**
     * Leaves type null until setType is called, so getType returns null in between.
     */
    public TextMessage(String message) {
        this.message = message;
    }

    public TextMessage(String message, MessageType type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public MessageType getType() {
        return this.type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }
}
