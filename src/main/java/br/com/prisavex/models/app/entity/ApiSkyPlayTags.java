/*
 * Holds the price, content type and provider that ApiSkyPlayProgram reads from its "tags" JSON
 * object. Gson fills the fields and callers only read them through getters.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiSkyPlayTags implements Serializable {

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
