/*
 * Reads a decoder command status from JSON with code, commandResult, msg and query mapped, but
 * exposes only the code, as a long that is 0 when the key is absent.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiDecoderStatus implements Serializable {

    @SerializedName("code")
    private long code;

    @SerializedName("commandResult")
    private long commandResult;

    @SerializedName("msg")
    private String message;

    @SerializedName("query")
    private String query;

    public final long getCode(){
        return this.code;
    }
}
