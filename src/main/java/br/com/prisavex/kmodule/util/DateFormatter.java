/*
 * Formats dates as Portuguese labels and text, and parses compact date-time strings.
 * relativeDayLabel is the main path: it checks for the same day, then the next day, then the
 * distance in days, and otherwise falls back to a weekday name from dayOfWeekName. Every formatter
 * is created per call, so no SimpleDateFormat instance is shared between calls or threads.
 */
package br.com.prisavex.kmodule.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    private static String dayOfWeekName(Date date) {
        String dayOfWeek = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayOfWeek = "Domingo";
                break;
            case Calendar.MONDAY:
                dayOfWeek = "Segunda";
                break;
            case Calendar.TUESDAY:
                dayOfWeek = "Terça";
                break;
            case Calendar.WEDNESDAY:
                dayOfWeek = "Quarta";
                break;
            case Calendar.THURSDAY:
                dayOfWeek = "Quinta";
                break;
            case Calendar.FRIDAY:
                dayOfWeek = "Sexta";
                break;
            // Saturday is the only DAY_OF_WEEK value left, so the default branch covers it.
            default:
                dayOfWeek = "Sábado";
                break;
        }
        return dayOfWeek;
    }

    public static String relativeDayLabel(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar toLabel = Calendar.getInstance();
        toLabel.setTime(date);
        String label;
        if (org.apache.commons.lang3.time.DateUtils.isSameDay(toLabel, today)) {
            label = "Hoje";
        } else if (isNextDay(today.getTime(), toLabel.getTime())) {
            label = "Amanhã";
        } else if (daysBetween(today.getTime(), toLabel.getTime()) > 7) {
            label = formatDayMonth(date);
        } else {
            label = dayOfWeekName(date);
        }
        return label;
    }

    private static String formatDayMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM", Locale.getDefault());
        return sdf.format(date);
    }

    public static Date parseDateTime(String dateTime){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        try {
            // The input must match yyyyMMddHHmm, twelve digits ending in hour and minute, so a
            // string ending in 1430 parses to 14:30; unparseable or null input returns null.
            return dateFormat.parse(dateTime);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTime(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            return sdf.format(date);
        } catch (Exception e) {
            // A null date makes format throw, which is reported as a null result.
            return null;
        }
    }

    private static int daysBetween(Date d1, Date d2) {
        // Divides the millisecond gap by 86,400,000 and truncates toward zero, so 36 hours gives 1
        // and -36 hours gives -1; calendar-day boundaries are ignored.
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

    // Compares the day of the week of the current time and the other date, within the coming week
    private static boolean isNextDay(Date today, Date other) {
        int diff = daysBetween(today, other);
        // Restricts the check to the coming week; for example, with today Friday 23:00 and the
        // other date Saturday 10:00, the gap is 11 hours, so diff is 0 and the weekday check
        // returns true.
        if (diff < 0 || diff >= 7) return false;
        Calendar calToday = Calendar.getInstance();
        Calendar calDest = Calendar.getInstance();
        calDest.setTime(other);
        switch (calToday.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
            case Calendar.MONDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY;
            case Calendar.TUESDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY;
            case Calendar.WEDNESDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY;
            case Calendar.THURSDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;
            case Calendar.FRIDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
            case Calendar.SATURDAY:
                return calDest.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            default:
                return false;
        }
    }

    public static String formatTimeRange(Date date, int duration){
        String startTime = DateFormatter.formatTime(date);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(date);
        // duration is in minutes; 23:45 plus 30 gives "23:45 às 00:15", since only the time of day
        // is shown.
        calEnd.add(Calendar.MINUTE, duration);

        String endTime = DateFormatter.formatTime(calEnd.getTime());

        return startTime + " às " + endTime;
    }

    public static String formatDate(Date date){
        // Without a Locale argument this uses the default locale; three y letters still print the
        // full year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy");
        String formatedDate = "";

        try {
            formatedDate = sdf.format(date);
        } catch (Exception e){
            // On failure the stack trace is printed and an empty string is returned.
            e.printStackTrace();
        }

        return formatedDate;
    }

    public static String formatDayOfMonthLong(String date){
        SimpleDateFormat sdfInput = new SimpleDateFormat("dd/MM/yyy");
        // The month name comes from the default locale, so input 05/03 of any year becomes "05 de"
        // followed by that locale's full name for March.
        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd 'de' MMMM");
        String formatedDate = "";

        try {
            Date dateFormated = sdfInput.parse(date);
            formatedDate = sdfOutput.format(dateFormated);
        } catch (Exception e){
            e.printStackTrace();
        }

        return formatedDate;
    }
}
