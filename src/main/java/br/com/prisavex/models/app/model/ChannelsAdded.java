/*
 * Holds the channels gained, read from JSON as a quantity string and a list of Channels, and
 * exposes both through getters.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelsAdded implements Serializable {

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
