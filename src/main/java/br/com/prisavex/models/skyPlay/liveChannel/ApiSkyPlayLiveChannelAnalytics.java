/*
 * Pairs a model string with a status string from JSON, with equality and hashing over both, model
 * first.
 */
package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSkyPlayLiveChannelAnalytics implements Serializable {
    @SerializedName("model")
    private String model;
    @SerializedName("status")
    private String status;

    public final String getModel() {
        return this.model;
    }

    public final String getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSkyPlayLiveChannelAnalytics)) {
            return false;
        }
        ApiSkyPlayLiveChannelAnalytics apiSkyPlayLiveChannelAnalytics = (ApiSkyPlayLiveChannelAnalytics) obj;
        if (!Intrinsics.areEqual((Object) this.model, (Object) apiSkyPlayLiveChannelAnalytics.model)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.status, (Object) apiSkyPlayLiveChannelAnalytics.status)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(model) + hash(status), the same order equals follows. Both fields must be
     * non-null, or this throws NullPointerException; for example, model "a" and status "b" give
     * 31*97+98 = 3105.
     */
    public int hashCode() {
        return (this.model.hashCode() * 31) + this.status.hashCode();
    }

    public String toString() {
        return "ApiSkyPlayLiveChannelAnalytics(model=" + this.model + ", status=" + this.status + ')';
    }
}
