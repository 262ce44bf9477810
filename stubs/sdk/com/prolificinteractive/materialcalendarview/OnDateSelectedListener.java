// Stand-in for MaterialCalendarView (its served 1.4.3 needs the pre-AndroidX support library): OnDateSelectedListener, with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/** Stand-in: told when a day is selected or unselected. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
