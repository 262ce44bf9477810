/*
 * Wraps a single ScheduleList that Gson fills from the "scheduleList" JSON key, since the class
 * has no constructor or setter of its own. Equality, hashing and toString all derive from that one
 * field.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property scheduleList [ScheduleList] - Uma lista com agendas
 */
public final class SchedulePlanningResponse implements Serializable {

    @SerializedName(value = "scheduleList")
    private  ScheduleList scheduleList;

    public final ScheduleList getScheduleList() {
        return scheduleList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SchedulePlanningResponse)) {
            return false;
        } else {
            SchedulePlanningResponse other = (SchedulePlanningResponse)obj;
            if(!Intrinsics.areEqual(this.scheduleList, other.scheduleList)) {
                return false;
            }
        }
            return true;
    }

    public int hashCode() {
        ScheduleList scheduleList = this.scheduleList;
        // Intrinsics.areEqual treats two null lists as equal, and this returns 0 for null, so two
        // empty responses compare equal and share a hash.
        return scheduleList == null ? 0 : scheduleList.hashCode();
    }

    public String toString() {

        return "SchedulePlanningResponse(scheduleList=" + this.scheduleList + ")";
    }
}
