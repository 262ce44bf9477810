package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * A "remind me" choice: its label and how long before the programme airs the reminder fires, in
 * milliseconds (0 = at air time). The offset is read under several names by its callers; the texts
 * and analytics read it in minutes (getValue, getTimeBeforeEvent).
 */
public class ReminderOption implements Serializable {

    private String label;
    private int millisBefore;

    public ReminderOption() {
    }

    public ReminderOption(String label, int millisBefore) {
        this.label = label;
        this.millisBefore = millisBefore;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return label;
    }

    public int getMillisBefore() {
        return millisBefore;
    }

    public void setMillisBefore(int millisBefore) {
        this.millisBefore = millisBefore;
    }

    public int getAdvanceMillis() {
        return millisBefore;
    }

    public int getOffsetMillis() {
        return millisBefore;
    }

    public String getTimeBeforeEvent() {
        return String.valueOf(getValue());
    }

    public int getValue() {
        return millisBefore / 60000;
    }
}
