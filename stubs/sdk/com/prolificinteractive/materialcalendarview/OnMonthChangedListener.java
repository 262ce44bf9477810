// Stand-in for MaterialCalendarView (its served 1.4.3 needs the pre-AndroidX support library): OnMonthChangedListener, with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in: told when the calendar shows another month.
 */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
