package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A day offered for a technical visit with its periods; days order by date (the screen picks the
 * earliest with Collections.min).
 */
public class ScheduleDay implements Serializable, Comparable<ScheduleDay> {

    private Date date;
    private final List<TimeSlot> periods = new ArrayList<>();

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<TimeSlot> getPeriods() {
        return periods;
    }

    public void addPeriod(TimeSlot period) {
        periods.add(period);
    }

    @Override
    public int compareTo(ScheduleDay other) {
        return date.compareTo(other.date);
    }
}
