/*
 * Wrapper between ScheduleDay and its periods, holding the "schedulePeriod" array; it is null when
 * the key is absent.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SchedulePeriodList implements Serializable {

    @SerializedName("schedulePeriod")
    private List<SchedulePeriod> apiSchedulePeriod;

    public List<SchedulePeriod> getApiSchedulePeriod() {
        return apiSchedulePeriod;
    }
}
