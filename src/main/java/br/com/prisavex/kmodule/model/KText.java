/*
 * A text message whose type is chosen by the caller; Gson writes the text as "message" and the
 * type as "type".
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KText extends KMessage implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private MessageType type;

    /**
     * Leaves type null, so getType returns null and Gson's default settings write no "type" key
     * until setType is called.
     */
    public KText(String message){
        this.message = message;
    }

    public KText(String message, MessageType type){
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }
}
