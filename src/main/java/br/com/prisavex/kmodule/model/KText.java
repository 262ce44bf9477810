package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KText extends KMessage implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private KType type;

    /**
     * Leaves type null; getType returns null until setType is called or the two-argument
     * constructor is used.
     */
    public KText(String message){
        this.message = message;
    }

    public KText(String message, KType type){
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public KType getType() {
        return type;
    }

    public void setType(KType type) {
        this.type = type;
    }
}
