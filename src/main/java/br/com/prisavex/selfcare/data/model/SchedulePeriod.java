/*
 * One time slot in a schedule day, with its period label and an availability flag.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedulePeriod implements Serializable {

    @SerializedName("time")
    private String time;

    @SerializedName("period")
    private String period;

    /**
     * Boxed, so a missing "available" key gives null, not false.
     */
    @SerializedName("available")
    private Boolean available;

    public String getTime() {
        return time;
    }

    public String getPeriod() {
        return period;
    }

    public Boolean getAvailable() {
        return available;
    }
}
