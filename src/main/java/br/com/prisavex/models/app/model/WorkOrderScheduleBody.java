/*
 * Holds a schedule period and date as strings that Gson maps to the JSON keys period and
 * scheduleDate. The class has no constructor with arguments and no setters, so its private fields
 * get values only through reflection or deserialization.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderScheduleBody implements Serializable {

    @SerializedName("period")
    private String period;

    @SerializedName("scheduleDate")
    private String scheduleDate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkOrderScheduleBody)) {
            return false;
        }
        WorkOrderScheduleBody workOrderScheduleBody = (WorkOrderScheduleBody) obj;
        if (!Intrinsics.areEqual((Object) this.period, (Object) workOrderScheduleBody.period)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.scheduleDate, (Object) workOrderScheduleBody.scheduleDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode calls hashCode on each field directly. Both period and
        // scheduleDate must be non-null, or it throws NullPointerException.
        return (this.period.hashCode() * 31) + this.scheduleDate.hashCode();
    }

    @Override
    public String toString() {
        return "WorkOrderScheduleBody(period=" + this.period + ", scheduleDate=" + this.scheduleDate + ")";
    }
}
