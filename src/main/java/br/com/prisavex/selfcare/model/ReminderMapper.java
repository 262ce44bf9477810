package br.com.prisavex.selfcare.model;

import java.util.ArrayList;
import java.util.List;

public class ReminderMapper {

    /**
     * Builds one Reminder per source, in the same order. The list must be non-null; an empty list
     * gives an empty result.
     */
    public static List<Reminder> toReminders(List<ReminderSource> reminderSources) {
        List<Reminder> reminders = new ArrayList<>();

        for (ReminderSource source : reminderSources) {
            reminders.add(new Reminder(
                    source.getKey(),
                    source.getTitle(),
                    source.isActive())
            );
        }

        return reminders;
    }

}
