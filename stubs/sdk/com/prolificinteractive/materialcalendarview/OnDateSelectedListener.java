package com.prolificinteractive.materialcalendarview;

/** Stand-in: told when a day is selected or unselected. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
