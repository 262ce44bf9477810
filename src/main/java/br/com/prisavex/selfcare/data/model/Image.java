/*
 * Image reference made of a URL plus a numeric type code, read from JSON.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @Expose
    @SerializedName(value = "url")
    private String url;

    /**
     * Boxed Integer, so it is null when the key is absent.
     */
    @Expose
    @SerializedName(value = "typeImage")
    private Integer typeImage;

    public String getUrl() {
        return url;
    }

    public Integer getTypeImage() {
        return typeImage;
    }
}
