/*
 * A titled group of ScheduleEntry airings with a numeric id and a short title, used in
 * ProgramDetail's nextSchedules.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ScheduleGroup {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("shortTitle")
    private String shortTitle;
    /**
     * The explicit null matches the default, so a response without "schedule" makes getSchedule
     * return null rather than an empty list.
     */
    @Expose
    @SerializedName("schedule")
    private List<ScheduleEntry> schedule = null;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public List<ScheduleEntry> getSchedule() {
        return schedule;
    }
}
