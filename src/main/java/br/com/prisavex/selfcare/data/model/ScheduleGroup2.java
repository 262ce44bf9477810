/*
 * Names a group of ProgramSchedule entries under a title, as found in the ProgramDetails
 * schedules.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleGroup2 implements Serializable {

    @SerializedName("title")
    private String title;
    /**
     * Package-private with no default; null when content is absent.
     */
    @SerializedName("content")
    List<ProgramSchedule> contentSchedulesList;

    public List<ProgramSchedule> getContentSchedulesList() {
        return contentSchedulesList;
    }

    public String getTitle() {
        return title;
    }
}
