/*
 * Holds three image URL strings for a channel read from JSON, with equality and hashing over all
 * three in the order logo, background, cover.
 */
package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSkyPlayLiveChannelImages implements Serializable {
    @SerializedName("backgroundUrl")
    private String backgroundUrl;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("logoUrl")
    private String logoUrl;

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    /**
     * Uses Intrinsics.areEqual, so two null URLs in the same slot count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSkyPlayLiveChannelImages)) {
            return false;
        }
        ApiSkyPlayLiveChannelImages apiSkyPlayLiveChannelImages = (ApiSkyPlayLiveChannelImages) obj;
        if (!Intrinsics.areEqual((Object) this.logoUrl, (Object) apiSkyPlayLiveChannelImages.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.backgroundUrl, (Object) apiSkyPlayLiveChannelImages.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.coverUrl, (Object) apiSkyPlayLiveChannelImages.coverUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (hash(logoUrl)*31 + hash(backgroundUrl))*31 + hash(coverUrl), and all three
        // must be non-null or this throws NullPointerException. For example, "a", "b" and "c" give
        // (97*31+98)*31+99 = 96354.
        return (((this.logoUrl.hashCode() * 31) + this.backgroundUrl.hashCode()) * 31) + this.coverUrl.hashCode();
    }

    public String toString() {
        return "ApiSkyPlayLiveChannelImages(logoUrl=" + this.logoUrl + ", backgroundUrl=" + this.backgroundUrl + ", coverUrl=" + this.coverUrl + ')';
    }
}
