/*
 * Contract for a date picker that takes a Calendar, shows a picker for a Date and a Reminder,
 * reports an error and can be cleared.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Reminder;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public interface DatePickerView {

    void clearDate();

    void setValue(Serializable dialog);

    void setCalendar(Calendar calendar);

    void showPicker(Date date, Reminder dialog);

    void showError();

    /**
     * The selection comes back as a String, not as a Date or Calendar.
     */
    String getSelectedDate();
}
