/*
 * Represents one calendar day as a date plus the periods offered on it. Periods are appended
 * through addPeriod and read back as the live list, and compareTo orders days through compareDate.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderCalendarDate implements Serializable, Comparable<WorkOrderCalendarDate> {

    private Date date;

    private List<WorkOrderCalendarPeriod> periods;

    public WorkOrderCalendarDate() {
        // Starting with an empty list lets addPeriod and getPeriods work before any period exists.
        // getPeriods hands out this same list, so changes made through it show here.
        this.periods = (List) new ArrayList<>();
    }

    @Override
    public int compareTo(WorkOrderCalendarDate workOrderCalendarDate) {
        return compareDate(workOrderCalendarDate);
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void addPeriod(WorkOrderCalendarPeriod workOrderCalendarPeriod) {
        Intrinsics.checkNotNullParameter(workOrderCalendarPeriod, "");
        this.periods.add(workOrderCalendarPeriod);
    }

    public final List<WorkOrderCalendarPeriod> getPeriods() {
        return this.periods;
    }

    // Dates missing on either side compare as equal.
    public int compareDate(WorkOrderCalendarDate workOrderCalendarDate) {
        Intrinsics.checkNotNullParameter(workOrderCalendarDate, "");
        Date otherDate = workOrderCalendarDate.date;
        if (otherDate == null) {
            return 0;
        }
        Date thisDate = this.date;
        if (thisDate != null) {
            Intrinsics.checkNotNull(thisDate);
            // With both dates present the result is Date.compareTo's; for example, a negative
            // value means this day is earlier.
            return thisDate.compareTo(otherDate);
        }
        return 0;
    }
}
