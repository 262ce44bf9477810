package br.com.prisavex.selfcare.util;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The map is kept by reference, so later changes to it alter which days are disabled.
 */
public class DisabledDatesDecorator implements com.prolificinteractive.materialcalendarview.DayViewDecorator {
    private Map<Date, ?> disabledDates = new HashMap<>();

    public DisabledDatesDecorator(final Map<Date, ?> disabledDates) {
        this.disabledDates = disabledDates;
    }

    /**
     * A day is disabled when its Date is not a key: the map holds the days offered. Matching uses
     * Date.equals, so keys must match to the millisecond.
     */
    @Override
    public boolean shouldDecorate(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        Date dayDate = day.getDate();
        return !disabledDates.containsKey(dayDate);
    }

    @Override
    public void decorate(com.prolificinteractive.materialcalendarview.DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
