/*
 * Top of the schedule tree: its "schedule" array yields ScheduleDay entries, each of which leads
 * to a SchedulePeriodList and then to SchedulePeriod items.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleResponse implements Serializable {

    @SerializedName("schedule")
    private List<ScheduleDay> apiSchedule;

    public List<ScheduleDay> getApiSchedule() {
        return apiSchedule;
    }
}
