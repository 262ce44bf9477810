package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Channels lost by a package change: their count, as text, and the channels. */
public class ChannelBatch implements Serializable {

    @SerializedName("quantity") private String quantity;
    @SerializedName("channels") private List<ChannelEntry> channels = new ArrayList<>();

    public String getQuantity() { return quantity; }

    public List<ChannelEntry> getChannels() { return channels; }
}
