/*
 * Read-only Gson model of a content offer, carrying price, content type and provider as strings.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentOffer implements Serializable {

    /**
     * The price stays the text as received, so callers must parse it before any arithmetic.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("provider")
    private String provider;

    public String getPrice() {
        return price;
    }

    public String getContentType() {
        return contentType;
    }

    public String getProvider() {
        return provider;
    }
}
