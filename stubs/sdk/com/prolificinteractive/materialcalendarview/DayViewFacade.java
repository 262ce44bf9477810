// Stand-in for MaterialCalendarView (its served 1.4.3 needs the pre-AndroidX support library): DayViewFacade, with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in: what a {@link DayViewDecorator} may change on a day; only disabling is kept.
 */
public class DayViewFacade {
    private boolean daysDisabled;

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    public boolean areDaysDisabled() {
        return daysDisabled;
    }
}
