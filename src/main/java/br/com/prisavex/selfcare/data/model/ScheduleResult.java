/*
 * Wrapper mapping the "scheduleList" key to one ScheduleResponse, which is null when the key is
 * absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleResult implements Serializable {

    @SerializedName("scheduleList")
    private ScheduleResponse apiScheduleList;

    public ScheduleResponse getApiScheduleList() {
        return apiScheduleList;
    }
}
