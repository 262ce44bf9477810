/*
 * Outgoing body that pairs a value and a content id with a signature, all set once by the
 * constructor.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class SignedContent {

    @SerializedName("value")
    private String value;

    @SerializedName("contentId")
    private String contentId;

    @SerializedName("signature")
    private String signature;

    /**
     * There are no setters, so these values are fixed after construction.
     */
    public SignedContent(String value, String contentId, String signature) {
        this.value = value;
        this.contentId = contentId;
        this.signature = signature;
    }
}
