/*
 * Maps one channel listing from JSON: a start and end time kept as unparsed strings, and the
 * TvChannel entries for that window, which are null when "channels" is missing.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChannelSchedule {

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("channels")
    private List<TvChannel> channels;

    public List<TvChannel> getChannels() {
        return channels;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
