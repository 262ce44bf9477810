/*
 * Top-level live-channel payload read by Gson, holding a list of channel entries, two filter lists
 * of different element types and an update time string. equals walks filters, channels,
 * contentFilters and updateTime in that order through Intrinsics.areEqual. hashCode folds the same
 * four fields in the same order, so equal instances hash alike.
 */
package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.models.skyplay.model.SkyPlayContentFilter;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSkyPlayLiveChannel implements Serializable {
    @SerializedName("channels")
    private List<ApiSkyPlayLiveChannelContent> channels;
    @SerializedName("contentFilters")
    private List<SkyPlayContentFilter> contentFilters;
    @SerializedName("filters")
    private List<ApiSkyPlayFilter> filters;
    @SerializedName("updateTime")
    private String updateTime;

    public final List<ApiSkyPlayFilter> getFilters() {
        return this.filters;
    }

    public final List<ApiSkyPlayLiveChannelContent> getChannels() {
        return this.channels;
    }

    public final List<SkyPlayContentFilter> getContentFilters() {
        return this.contentFilters;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSkyPlayLiveChannel)) {
            return false;
        }
        ApiSkyPlayLiveChannel apiSkyPlayLiveChannel = (ApiSkyPlayLiveChannel) obj;
        if (!Intrinsics.areEqual(this.filters, apiSkyPlayLiveChannel.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, apiSkyPlayLiveChannel.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentFilters, apiSkyPlayLiveChannel.contentFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.updateTime, (Object) apiSkyPlayLiveChannel.updateTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int contentFiltersHash;
        // filters and channels are dereferenced directly and must be non-null here, while
        // contentFilters and updateTime fall back to 0 when null.
        int hashCode = this.filters.hashCode();
        int hashCode2 = this.channels.hashCode();
        List<SkyPlayContentFilter> filterList = this.contentFilters;
        int updateTimeHash = 0;
        if (filterList == null) {
            contentFiltersHash = 0;
        } else {
            contentFiltersHash = filterList.hashCode();
        }
        // Folds the first three hashes with the usual 31 multiplier. For example, empty filters
        // and channels (each List hash 1) with null contentFilters give ((1*31+1)*31+0)*31 =
        // 30752, and a null updateTime then adds 0.
        int partial = ((((hashCode * 31) + hashCode2) * 31) + contentFiltersHash) * 31;
        String time = this.updateTime;
        if (time != null) {
            updateTimeHash = time.hashCode();
        }
        return partial + updateTimeHash;
    }

    public String toString() {
        return "ApiSkyPlayLiveChannel(filters=" + this.filters + ", channels=" + this.channels + ", contentFilters=" + this.contentFilters + ", updateTime=" + this.updateTime + ')';
    }
}
