/*
 * Decoder key command that holds key and hold strings and the returned status. Only status has a
 * getter.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiDecoderCommand implements Serializable {

    @SerializedName("key")
    private String key;
    @SerializedName("hold")
    private String hold;
    @SerializedName("status")
    private ApiDecoderStatus status;

    public final ApiDecoderStatus getStatus() {
        return this.status;
    }
}
