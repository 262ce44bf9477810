/*
 * Describes one stream variant of a MediaContent: url, distribution, drm and platform strings plus
 * a numeric quality.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class StreamSource {

    @SerializedName("url")
    private String url;

    @SerializedName("distribution")
    private String distribution;

    @SerializedName("drm")
    private String drm;

    @SerializedName("platform")
    private String platform;

    /**
     * Primitive int, reading 0 when the key is absent.
     */
    @SerializedName("quality")
    private int quality;

    public int getQuality() {
        return quality;
    }

    public String getDrm() {
        return drm;
    }

    public String getUrl() {
        return url;
    }

    public String getDistribution() {
        return distribution;
    }

    public String getPlatform() {
        return platform;
    }
}
