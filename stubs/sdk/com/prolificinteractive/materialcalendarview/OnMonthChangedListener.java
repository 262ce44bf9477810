package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in: told when the calendar shows another month.
 */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
