/*
 * Holds one string that Gson reads from the key content; the field starts as an empty string, not
 * null.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class M4UResponse implements Serializable {
    @SerializedName("content")
    private String content = "";

    public final String getContent() {
        return this.content;
    }
}
