package br.com.prisavex.selfcare.features.recharge.myRecharges;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My recharges: the validity bar counts the days between the recharge's start and end dates
 * (dd/MM/yyyy); a missing or unreadable date counts as no days.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeDatesTest {

    @Test
    public void daysBetweenStartAndEnd() {
        assertEquals(30L, RechargeDates.INSTANCE.daysBetween("01/03/2024", "31/03/2024"));
    }

    @Test
    public void missingDatesCountAsNoDays() {
        assertEquals(0L, RechargeDates.INSTANCE.daysBetween(null, "31/03/2024"));
        assertEquals(0, RechargeDates.INSTANCE.daysUntil("not a date"));
    }
}
