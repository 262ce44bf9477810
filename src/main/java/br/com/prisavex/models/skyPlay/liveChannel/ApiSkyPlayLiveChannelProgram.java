/*
 * Describes one scheduled program of a channel with seven strings: title, start and end dates,
 * rating URL, hash key, flow and primary genre, all filled by Gson. equals and hashCode cover the
 * same seven fields in the same order. hashCode routes every field through hashOf, so a partly
 * filled program can still be hashed.
 */
package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSkyPlayLiveChannelProgram implements Serializable {
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("flow")
    private String flow;
    @SerializedName("hashKey")
    private String hashKey;
    @SerializedName("primaryGenre")
    private String primaryGenre;
    @SerializedName("ratingUrl")
    private String ratingUrl;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }

    /**
     * Dates are kept as raw strings, and nothing here parses them or checks that start comes
     * before end.
     */
    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getRatingUrl() {
        return this.ratingUrl;
    }

    public final String getHashKey() {
        return this.hashKey;
    }

    public final String getFlow() {
        return this.flow;
    }

    public final String getPrimaryGenre() {
        return this.primaryGenre;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSkyPlayLiveChannelProgram)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals,
        // which agrees with hashOf giving 0 for null.
        ApiSkyPlayLiveChannelProgram apiSkyPlayLiveChannelProgram = (ApiSkyPlayLiveChannelProgram) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) apiSkyPlayLiveChannelProgram.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startDate, (Object) apiSkyPlayLiveChannelProgram.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.endDate, (Object) apiSkyPlayLiveChannelProgram.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ratingUrl, (Object) apiSkyPlayLiveChannelProgram.ratingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hashKey, (Object) apiSkyPlayLiveChannelProgram.hashKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.flow, (Object) apiSkyPlayLiveChannelProgram.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.primaryGenre, (Object) apiSkyPlayLiveChannelProgram.primaryGenre)) {
            return false;
        }
        return true;
    }

    /**
     * For example, a program with only primaryGenre "a" hashes to 97, since the last term is not
     * multiplied. With only title "a", the hash is 97*31^6, which wraps past the int range.
     */
    public int hashCode() {
        // A null field contributes 0 to the hash. Each
        // step multiplies by 31, and int overflow wraps.
        return (((((((((((hashOf(this.title) * 31) + hashOf(this.startDate)) * 31) + hashOf(this.endDate)) * 31) + hashOf(this.ratingUrl)) * 31) + hashOf(this.hashKey)) * 31) + hashOf(this.flow)) * 31) + hashOf(this.primaryGenre);
    }

    /**
     * Applied to every term, so a program whose fields are all null hashes to 0.
     */
    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        // Null fields print as the text null, because string concatenation renders them that way.
        return "ApiSkyPlayLiveChannelProgram(title=" + this.title + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", ratingUrl=" + this.ratingUrl + ", hashKey=" + this.hashKey + ", flow=" + this.flow + ", primaryGenre=" + this.primaryGenre + ')';
    }
}
