package br.com.prisavex.selfcare.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic for the reminders.
 */
public final class DateTools {

    private DateTools() {
    }

    /** The given date moved by a number of days (negative goes back), time of day kept. */
    public static Date getCalculatedDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
