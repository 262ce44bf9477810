package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.packMessage;

/**
 * Gson-filled program in a channel's schedule. startDate and endDate stay strings, so equality is
 * exact text equality, not time equality.
 */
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
        ApiSkyPlayLiveChannelProgram apiSkyPlayLiveChannelProgram = (ApiSkyPlayLiveChannelProgram) obj;
        // Checks all seven fields in the same order hashCode combines them, so equal programs hash
        // alike.
        if (!packMessage.RequestMethod((Object) this.title, (Object) apiSkyPlayLiveChannelProgram.title)) {
            return false;
        }
        if (!packMessage.RequestMethod((Object) this.startDate, (Object) apiSkyPlayLiveChannelProgram.startDate)) {
            return false;
        }
        if (!packMessage.RequestMethod((Object) this.endDate, (Object) apiSkyPlayLiveChannelProgram.endDate)) {
            return false;
        }
        if (!packMessage.RequestMethod((Object) this.ratingUrl, (Object) apiSkyPlayLiveChannelProgram.ratingUrl)) {
            return false;
        }
        if (!packMessage.RequestMethod((Object) this.hashKey, (Object) apiSkyPlayLiveChannelProgram.hashKey)) {
            return false;
        }
        if (!packMessage.RequestMethod((Object) this.flow, (Object) apiSkyPlayLiveChannelProgram.flow)) {
            return false;
        }
        if (!packMessage.RequestMethod((Object) this.primaryGenre, (Object) apiSkyPlayLiveChannelProgram.primaryGenre)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // All seven strings must be non-null; any null field throws NullPointerException. Each
        // step multiplies by 31, and int overflow wraps.
        return (((((((((((this.title.hashCode() * 31) + this.startDate.hashCode()) * 31) + this.endDate.hashCode()) * 31) + this.ratingUrl.hashCode()) * 31) + this.hashKey.hashCode()) * 31) + this.flow.hashCode()) * 31) + this.primaryGenre.hashCode();
    }

    public String toString() {
        return "ApiSkyPlayLiveChannelProgram(title=" + this.title + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", ratingUrl=" + this.ratingUrl + ", hashKey=" + this.hashKey + ", flow=" + this.flow + ", primaryGenre=" + this.primaryGenre + ')';
    }
}
