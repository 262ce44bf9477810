/*
 * One airing inside a ScheduleGroup: id, title, type, an airTime kept as unparsed text, and a
 * duration.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleEntry {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("airTime")
    private String airTime;

    /**
     * This is an Integer, so it is null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("duration")
    private Integer duration;

    @Expose
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAirTime() {
        return airTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }
}
