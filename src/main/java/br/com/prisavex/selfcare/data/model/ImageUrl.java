/*
 * A single image URL from JSON, held as plain text with no validation.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ImageUrl {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
