// Stand-in for MaterialCalendarView (its served 1.4.3 needs the pre-AndroidX support library): MaterialCalendarView, with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.Date;

/**
 * Stand-in for the month calendar (the served 1.4.3 AAR needs the pre-AndroidX support library, which is
 * not served): the platform {@link CalendarView} with this library's selection, listener and range calls.
 * No day is selected until the user taps one (or setSelectedDate is called), and only the selected day
 * looks picked: the platform's month grid marks its own date (kept within the range) until told otherwise.
 */
public class MaterialCalendarView extends CalendarView {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    private CalendarDay selectedDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private OnDateSelectedListener listener;
    private State state = new State(null, null);
    private final java.util.List<DayViewDecorator> decorators = new java.util.ArrayList<>();
    private OnMonthChangedListener monthListener;
    private CalendarDay shownMonth;
    private int showOtherDates;

    /** SHOW_* flags of the library: which days of the neighbouring months the grid shows. */
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_ALL = 7;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (selectionMode == SELECTION_MODE_NONE) {
                markSelection();
                return;
            }
            CalendarDay day = new CalendarDay(year, month, dayOfMonth);
            if (monthListener != null && (shownMonth == null || shownMonth.getYear() != year || shownMonth.getMonth() != month)) {
                shownMonth = new CalendarDay(year, month, 1);
                monthListener.onMonthChanged(this, shownMonth);
            }
            if (isDisabled(day)) {
                markSelection();
                return;
            }
            selectedDate = day;
            if (listener != null) {
                listener.onDateSelected(this, selectedDate, true);
            }
        });
        markSelection();
    }

    /** The month grid marks the selected day, or none (the platform grid's adapter, reached by reflection). */
    private void markSelection() {
        android.icu.util.Calendar day = null;
        if (selectedDate != null) {
            day = android.icu.util.Calendar.getInstance();
            day.setTime(selectedDate.getDate());
        }
        try {
            java.lang.reflect.Field delegate = CalendarView.class.getDeclaredField("mDelegate");
            delegate.setAccessible(true);
            Object grid = delegate.get(this);
            for (String name : new String[] {"mDayPickerView", "mAdapter"}) {
                java.lang.reflect.Field field = grid.getClass().getDeclaredField(name);
                field.setAccessible(true);
                grid = field.get(grid);
            }
            java.lang.reflect.Method select = grid.getClass().getMethod("setSelectedDay", android.icu.util.Calendar.class);
            select.setAccessible(true);
            select.invoke(grid, day);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        if (day != null) {
            setDate(day.getDate().getTime(), false, true);
        }
        markSelection();
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void clearSelection() {
        selectedDate = null;
        markSelection();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDate = null;
            markSelection();
        }
    }

    public State state() {
        return state;
    }

    /** The range of days that can be selected. */
    public class State {
        private final Date minimumDate;
        private final Date maximumDate;

        State(Date minimumDate, Date maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(minimumDate, maximumDate);
        }
    }

    public class StateBuilder {
        private Date minimumDate;
        private Date maximumDate;

        StateBuilder(Date minimumDate, Date maximumDate) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder setMinimumDate(Date date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            return setMinimumDate(day == null ? null : day.getDate());
        }

        public StateBuilder setMaximumDate(Date date) {
            maximumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            return setMaximumDate(day == null ? null : day.getDate());
        }

        public void commit() {
            state = new State(minimumDate, maximumDate);
            if (minimumDate != null) {
                setMinDate(minimumDate.getTime());
            }
            if (maximumDate != null) {
                setMaxDate(maximumDate.getTime());
            }
            markSelection();
        }
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
    }

    public void removeDecorators() {
        decorators.clear();
    }

    /** A day that a decorator disables can't be selected. */
    private boolean isDisabled(CalendarDay day) {
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                DayViewFacade facade = new DayViewFacade();
                decorator.decorate(facade);
                if (facade.areDaysDisabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }
}
