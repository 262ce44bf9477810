/*
 * Carries an action's payload as three strings: a hash key, a flow and a channel number. Instances
 * are compared by value.
 */
package br.com.prisavex.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public final class Data implements Serializable {

    @SerializedName("hashKey")
    private String hashKey;

    @SerializedName("flow")
    private String flow;

    @SerializedName("channelNumber")
    private String channelNumber;

    public final String getHashKey() {
        return this.hashKey;
    }

    public final String getFlow() {
        return this.flow;
    }

    public final String getChannelNumber() {
        return this.channelNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Data)) return false;
        Data data = (Data) other;
        return Objects.equals((Object) this.hashKey, (Object) data.hashKey) &&
               Objects.equals((Object) this.flow, (Object) data.flow) &&
               Objects.equals((Object) this.channelNumber, (Object) data.channelNumber);
    }

    @Override
    public int hashCode() {
        // hashKey is dereferenced and must be non-null, while a null flow or channelNumber counts
        // as 0. With both of those null the result is hashKey.hashCode() * 961, from multiplying
        // by 31 twice.
        int hash = this.hashKey.hashCode();
        hash = hash * 31;
        String str = this.flow;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.channelNumber;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Data(hashKey=" + this.hashKey +
               ", flow=" + this.flow +
               ", channelNumber=" + this.channelNumber + ")";
    }
}
