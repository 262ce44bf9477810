package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * One period that a technical visit can be booked in on a day (from a {@link TimeSlot}): the period
 * ("Manhã") is its title and key, the period's time range its description. Two reminders are equal
 * when period and time are.
 */
public class Reminder implements Serializable {

    private final String period;
    private final String periodTime;
    private final boolean enabled;

    public Reminder(String period, String periodTime, boolean enabled) {
        this.period = period;
        this.periodTime = periodTime;
        this.enabled = enabled;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public String getTitle() {
        return period;
    }

    public String getDescription() {
        return periodTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Reminder)) {
            return false;
        }
        Reminder other = (Reminder) o;
        return java.util.Objects.equals(period, other.period)
                && java.util.Objects.equals(periodTime, other.periodTime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(period, periodTime);
    }
}
