/*
 * Turns a list of time slots into reminders, one per slot and in the same order.
 */
package br.com.prisavex.selfcare.model;

import java.util.ArrayList;
import java.util.List;

public class ReminderMapper {

    public static List<Reminder> toReminders(List<TimeSlot> reminderSources) {
        List<Reminder> reminders = new ArrayList<>();

        for (TimeSlot source : reminderSources) {
            reminders.add(new Reminder(
                    source.getPeriod(),
                    source.getTime(),
                    Boolean.TRUE.equals(source.getAvailable()))
            );
        }

        return reminders;
    }

}
