package br.com.prisavex.selfcare.util;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The map is kept by reference, so later changes to it alter which days are disabled.
 */
public class DisabledDatesDecorator implements com.prolificinteractive.materialcalendarview.j {
    private Map<Date, ?> disabledDates = new HashMap<>();

    public DisabledDatesDecorator(final Map<Date, ?> disabledDates) {
        this.disabledDates = disabledDates;
    }

    /**
     * A day is enabled when its Date is not a key. Matching uses Date.equals, so keys must match
     * to the millisecond.
     */
    @Override
    public boolean a(com.prolificinteractive.materialcalendarview.b_2 day) {
        Date dayDate = day.e();
        return !disabledDates.containsKey(dayDate);
    }

    @Override
    public void a(com.prolificinteractive.materialcalendarview.k view) {
        view.a(true);
    }
}
