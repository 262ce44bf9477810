/*
 * Describes one bookable slot of a calendar day: a period label, a time string and whether the
 * slot is free. All three values can change through setters, and equals, hashCode and toString use
 * them together.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderCalendarPeriod implements Serializable {

    private String period;

    private String time;

    private boolean isAvailable;

    public WorkOrderCalendarPeriod(String period, String time, boolean isAvailable) {
        this.period = period;
        this.time = time;
        this.isAvailable = isAvailable;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public WorkOrderCalendarPeriod(String period, String time, boolean isAvailable, int i, DefaultConstructorMarker marker) {
        // Bit 1 resets period, bit 2 resets time and bit 4 resets isAvailable. Example: mask 5
        // yields a null period, the given time and false.
        this((i & 1) != 0 ? null : period, (i & 2) != 0 ? null : time, (i & 4) != 0 ? false : isAvailable);
    }

    public final String getPeriod() {
        return this.period;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public WorkOrderCalendarPeriod() {
        // Mask 7 sets all three bits, so the no-argument instance has a null period and time and
        // isAvailable false.
        this(null, null, false, 7, null);
    }

    /**
     * Two slots are equal only when period and time match null-safely and the availability flags
     * are the same.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkOrderCalendarPeriod)) {
            return false;
        }
        WorkOrderCalendarPeriod workOrderCalendarPeriod = (WorkOrderCalendarPeriod) obj;
        if (!Intrinsics.areEqual((Object) this.period, (Object) workOrderCalendarPeriod.period)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.time, (Object) workOrderCalendarPeriod.time)) {
            return false;
        }
        if (this.isAvailable != workOrderCalendarPeriod.isAvailable) {
            return false;
        }
        return true;
    }

    /**
     * Computes (periodHash * 31 + timeHash) * 31 + (isAvailable ? 1 : 0), counting a null string
     * as 0. Example: a default slot set to available hashes to 1.
     */
    @Override
    public int hashCode() {
        String period = this.period;
        int i = 0;
        int hashCode = (period == null ? 0 : period.hashCode()) * 31;
        String time = this.time;
        if (time != null) {
            i = time.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        return i2 + (this.isAvailable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WorkOrderCalendarPeriod(period=" + this.period + ", time=" + this.time + ", isAvailable=" + this.isAvailable + ")";
    }
}
