package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in (the served library needs the pre-AndroidX support library): decides which days a
 * decorator applies to, then decorates them through a {@link DayViewFacade}.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
