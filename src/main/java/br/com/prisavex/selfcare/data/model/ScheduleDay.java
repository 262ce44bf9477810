/*
 * One day of an availability schedule, made of a date string and the list of periods for that day,
 * read from JSON and Java-serializable.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDay implements Serializable {

    @SerializedName("schedulePeriodList")
    private SchedulePeriodList apiSchedulePeriodList;

    @SerializedName("scheduleDate")
    private String scheduleDate;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public SchedulePeriodList getApiSchedulePeriodList() {
        return apiSchedulePeriodList;
    }
}
