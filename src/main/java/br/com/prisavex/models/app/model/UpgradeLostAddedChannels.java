/*
 * Gson model pairing the channels gained and the channels lost in an upgrade, each read into its
 * own type.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeLostAddedChannels implements Serializable {

    /**
     * The JSON key is "channelsWins", which differs from the field name channelsAdded.
     */
    @Expose
    @SerializedName("channelsWins")
    private ChannelsAdded channelsAdded;
    @Expose
    @SerializedName("channelsLost")
    private ChannelsLost channelsLost;

    /**
     * @return The channels lost
     */
    public ChannelsLost getChannelsLost() {
        return channelsLost;
    }

    /**
     * @return The channels added
     */
    public ChannelsAdded getChannelsAdded() {
        return channelsAdded;
    }

}
