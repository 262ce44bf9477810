/*
 * Holds the channels lost, with the same shape as ChannelsAdded: a quantity string and a list of
 * Channels, both read from JSON.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelsLost implements Serializable {
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("channels")
    @Expose
    private List<Channels> channels;

    public String getQuantity() {
        return quantity;
    }

    public List<Channels> getChannels() {
        return channels;
    }
}
