// Stand-in for MaterialCalendarView (its served 1.4.3 needs the pre-AndroidX support library): DayViewDecorator, with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in (the served library needs the pre-AndroidX support library): decides which days a
 * decorator applies to, then decorates them through a {@link DayViewFacade}.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
