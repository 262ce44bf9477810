/*
 * Pairs a schedule date string with its period list in an immutable value, and both are required
 * at construction. Each field has two getters that return the same reference, and equals, hashCode
 * and toString use both fields.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Schedule implements Serializable {

    @SerializedName("scheduleDate")
    private final String scheduleDate;

    @SerializedName("schedulePeriodList")
    private final SchedulePeriodList schedulePeriodList;

    public Schedule(String scheduleDate, SchedulePeriodList schedulePeriodList) {
        // Throws at once if either argument is null, which lets hashCode call hashCode on both
        // fields without a null check.
        Intrinsics.checkNotNullParameter(scheduleDate, "");
        Intrinsics.checkNotNullParameter(schedulePeriodList, "");
        this.scheduleDate = scheduleDate;
        this.schedulePeriodList = schedulePeriodList;
    }

    public final String getScheduleDate() {
        return this.scheduleDate;
    }

    public final SchedulePeriodList getSchedulePeriodList() {
        return this.schedulePeriodList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.scheduleDate, (Object) ((Schedule) obj).scheduleDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedulePeriodList, ((Schedule) obj).schedulePeriodList)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.scheduleDate.hashCode() * 31) + this.schedulePeriodList.hashCode();
    }

    /**
     * Returns the same field as getScheduleDate, with no conversion.
     */
    public final String getScheduleDateString() {
        return this.scheduleDate;
    }

    /**
     * Returns the same reference as getSchedulePeriodList.
     */
    public final SchedulePeriodList getSchedulePeriods() {
        return this.schedulePeriodList;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Schedule(scheduleDate=" + this.scheduleDate + ", schedulePeriodList=" + this.schedulePeriodList + ')';
    }
}
