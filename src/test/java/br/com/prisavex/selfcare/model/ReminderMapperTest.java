package br.com.prisavex.selfcare.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The periods a visit can be booked in come from the day's time slots: a slot that is not
 * available (false or missing) gives a period that can't be chosen. (Move to src/test/java once
 * model/Reminder and ReminderMapper are listed.)
 */
public class ReminderMapperTest {

    private static TimeSlot slot(String period, String time, Boolean available) {
        TimeSlot slot = new TimeSlot();
        slot.setPeriod(period);
        slot.setTime(time);
        slot.setAvailable(available);
        return slot;
    }

    @Test
    public void slotsBecomePeriodsInOrderAndOnlyAvailableOnesCanBeChosen() {
        List<Reminder> periods = ReminderMapper.toReminders(Arrays.asList(
                slot("Manhã", "08h - 12h", true),
                slot("Tarde", "12h - 18h", false),
                slot("Noite", "18h - 21h", null)));

        assertEquals(3, periods.size());
        assertEquals("Manhã", periods.get(0).getPeriod());
        assertEquals("08h - 12h", periods.get(0).getPeriodTime());
        assertTrue(periods.get(0).isEnabled());
        assertFalse(periods.get(1).isEnabled());
        assertFalse(periods.get(2).isEnabled());
        assertEquals(new Reminder("Manhã", "08h - 12h", true), periods.get(0));
    }
}
