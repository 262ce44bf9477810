/*
 * Describes a cover image read by Gson: its url and type, an optional rating image URL and an
 * optional player progress percentage.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CoverResponse implements Serializable {

    @SerializedName("imageRatingURL")
    private String ratingURL;

    @SerializedName("playerProgressPercentage")
    private Double progressPercentage = null;

    @SerializedName("url")
    private final String url;

    @SerializedName("type")
    private final String type;

    /**
     * Gson uses this no-argument constructor, so url and type stay empty rather than null when the
     * JSON omits them. ratingURL and progressPercentage stay null in that case.
     */
    public CoverResponse() {
        this.url = "";
        this.type = "";
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }

    public final Double getProgressPercentage() {
        return this.progressPercentage;
    }

    public final String getRatingURL() {
        return this.ratingURL;
    }
}
