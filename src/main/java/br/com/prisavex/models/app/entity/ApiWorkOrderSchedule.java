/*
 * Holds a schedule date and period as Gson-mapped strings, with value equality over both fields,
 * so two schedules built from the same strings compare equal and hash alike.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public final class ApiWorkOrderSchedule implements Serializable {

    @SerializedName("scheduleDate")
    private String scheduleDate;

    @SerializedName("period")
    private String period;

    /**
     * Stores the arguments as given; neither is checked, so null or blank strings are kept.
     */
    public ApiWorkOrderSchedule(String scheduleDate, String period) {
        this.scheduleDate = scheduleDate;
        this.period = period;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ApiWorkOrderSchedule)) {
            return false;
        } else {
            ApiWorkOrderSchedule other = (ApiWorkOrderSchedule) o;
            if (!Objects.equals(this.scheduleDate, other.scheduleDate)) {
                return false;
            } else {
                return Objects.equals(this.period, other.period);
            }
        }
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, so a schedule with both fields null hashes to 0*31+0 =
        // 0.
        int result = Objects.hashCode(this.scheduleDate);
        result = result * 31 + Objects.hashCode(this.period);
        return result;
    }

    @Override
    public String toString() {
        return "ApiWorkOrderSchedule(scheduleDate=" + this.scheduleDate + ", period=" + this.period + ")";
    }
}
