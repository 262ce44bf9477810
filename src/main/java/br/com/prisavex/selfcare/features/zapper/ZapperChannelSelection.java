/*
 * Holds a list of integer channel identifiers that Gson can read from or write to a JSON
 * "channels" array; the class also implements Serializable for Java serialization.
 */
package br.com.prisavex.selfcare.features.zapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZapperChannelSelection implements Serializable {
    @Expose
    @SerializedName("channels")
    private List<Integer> channels;

    /**
     * Starts with an empty list so getChannels returns a usable list before any set call.
     */
    public ZapperChannelSelection() {
        this.channels = new ArrayList<Integer>();
    }

    public List<Integer> getChannels() {
        return channels;
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show through, and a
     * null argument leaves getChannels returning null.
     */
    public void setChannels(List<Integer> channels) {
        this.channels = channels;
    }
}
