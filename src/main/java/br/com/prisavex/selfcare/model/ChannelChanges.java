/*
 * Gson-mapped pair of channel groups describing what a change gains and what it loses, read back
 * through two getters.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelChanges implements Serializable {

    /**
     * The JSON key channelsWins lands in the channelsAdded field, so renaming the field does not
     * change the wire name.
     */
    @SerializedName(value = "channelsWins")
    @Expose
    private ChannelCollection channelsAdded;
    @SerializedName(value = "channelsLost")
    @Expose
    private ChannelBatch channelsLost;

    public ChannelBatch getChannelsLost() {
        return channelsLost;
    }

    public ChannelCollection getChannelsAdded() {
        return channelsAdded;
    }
}
