/*
 * Pairs an image url with a numeric type; both stay null when their keys are absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private Integer type;

    public String getUrl() {
        return url;
    }

    public Integer getType() {
        return type;
    }
}
