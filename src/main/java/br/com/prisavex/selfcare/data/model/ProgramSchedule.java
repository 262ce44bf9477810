/*
 * Describes one airing of a program: title, channel title, number and images, air time as text,
 * and alarm and record flags; ScheduleGroup2 groups these.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProgramSchedule {
    @SerializedName("title")
    private String title;

    @SerializedName("channelTitle")
    private String channelTitle;

    @SerializedName("channelNumber")
    private int channelNumber;

    /**
     * Empty list by default when the key is missing.
     */
    @SerializedName("channelImages")
    private List<ImageInfo> channelImages = new ArrayList<>();

    @SerializedName("airTime")
    private String airTime;

    /**
     * Boxed with no default, so alarmEnabled and recordEnabled can be true, false or null;
     * unboxing a null throws.
     */
    @SerializedName("alarmEnabled")
    private Boolean alarmEnabled;

    @SerializedName("recordEnabled")
    private Boolean recordEnabled;

    public String getTitle() {
        return title;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public String getAirTime() {
        return airTime;
    }

    public List<ImageInfo> getChannelImages() {
        return channelImages;
    }

    public Boolean getAlarmEnabled() {
        return alarmEnabled;
    }

    public Boolean getRecordEnabled() {
        return recordEnabled;
    }
}
