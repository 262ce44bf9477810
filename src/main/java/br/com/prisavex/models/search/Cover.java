/*
 * Holds a result's image address, its type and a playback progress value read from the JSON key
 * playerProgressPercentage.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public final class Cover implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    @SerializedName("playerProgressPercentage")
    private double progressPercentage;

    public final String getUrl() {
        return this.url;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cover)) return false;
        Cover cover = (Cover) other;
        // Boxing to Double makes the comparison follow Double.equals. Under it NaN equals NaN and
        // 0.0 differs from -0.0, which matches Double.hashCode below.
        return Objects.equals((Object) this.url, (Object) cover.url) &&
               Objects.equals((Object) this.type, (Object) cover.type) &&
               Objects.equals(
                       Double.valueOf(this.progressPercentage),
                       Double.valueOf(cover.progressPercentage)
               );
    }

    @Override
    public int hashCode() {
        // url and type are dereferenced and must be non-null. The progress value is a primitive,
        // so it can never be null and reads as 0.0 when absent.
        return (this.url.hashCode() * 31 + this.type.hashCode()) * 31 +
               Double.hashCode(this.progressPercentage);
    }

    @Override
    public String toString() {
        return "Cover(url=" + this.url +
               ", type=" + this.type +
               ", progressPercentage=" + this.progressPercentage + ")";
    }
}
