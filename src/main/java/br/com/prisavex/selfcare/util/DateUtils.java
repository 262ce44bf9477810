/*
 * Static helpers that format and parse java.util.Date values with SimpleDateFormat in the default
 * locale, give Portuguese weekday and month labels, and do month-boundary and day arithmetic. Each
 * method builds its own formatter or Calendar, so no formatter instance is shared between callers.
 * Failures are absorbed: the parsers and most formatters return null, and formatTimestampPt
 * returns an empty string. Apart from the UTC parse in formatTimestampPt, all work happens in the
 * device's default time zone.
 */
package br.com.prisavex.selfcare.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * The pattern is any SimpleDateFormat pattern; a null date or invalid pattern is not caught
     * here and reaches the caller.
     */
    public static String formatWithPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateBr(Date date){
        return new SimpleDateFormat("dd/MM/yyyy",Locale.getDefault()).format(date);
    }

    public static String formatIsoDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String formatIsoDateSecondary(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Only the day field changes, so the time of day is kept: called at 14:05 mid-month, it
     * returns day 1 at 14:05.
     */
    public static Date firstDayOfMonth(){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }
    public static Date lastDayOfNextMonth(){
        Calendar cal = Calendar.getInstance();
        // The month is advanced before getActualMaximum is read, so the maximum is the next
        // month's length; if the next month is February the result is day 28 or 29.
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * DateFormat.parse reads from the start of the string and ignores trailing text, so a full ISO
     * date-time still yields its date part at midnight; a null input is caught as
     * NullPointerException and gives null.
     */
    public static Date parseIsoDate(String isoDateString) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return formatter.parse(isoDateString);
        } catch (ParseException |NullPointerException e) {
            return null;
        }
    }

    /**
     * Result has the shape "Quarta, dd/MM/yyyy HH:mm"; a null date makes format throw, which is
     * caught, so null is returned.
     */
    public static String formatDateTime(Date date) {
        DateFormat formattet = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        try {
            String dateTime = formattet.format(date);
            dateTime = weekdayName(date) + ", " + dateTime;
            return dateTime;
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDayMonth(Date date) {
        DateFormat formattet = new SimpleDateFormat("dd/MM", Locale.getDefault());
        try {
            return formattet.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String weekdayName(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        switch(dayOfWeek) {
            case Calendar.SUNDAY:
                return  "Domingo";
            case Calendar.MONDAY:
                return  "Segunda";
            case Calendar.TUESDAY:
                return  "Terça";
            case Calendar.WEDNESDAY:
                return  "Quarta";
            case Calendar.THURSDAY:
                return  "Quinta";
            case Calendar.FRIDAY:
                return  "Sexta";
            // Saturday is the only DAY_OF_WEEK value left, so it is handled by default.
            default:
                return  "Sábado";
        }
    }


    /**
     * Takes the zero-based Calendar.MONTH index: 0 gives "jan", 11 gives "dez", and anything
     * outside 0..11 gives an empty string.
     */
    public static String monthAbbreviation(Integer month) {
        if (month < 0 || month > 11) {
            return "";
        } else {
            String[] months = {
                    "jan", "fev", "mar",
                    "abril", "maio", "jun",
                    "jul", "agos", "set",
                    "out", "nov", "dez"};
            return months[month];
        }
    }

    public static String formatTimestampPt(String timestamp) {
        // 'Z' is quoted as a literal, so the offset is not read and the time is taken as UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Parsing is done in UTC, but the Calendar below uses the default zone, so the shown day
        // and hour are local: 23:30 in the string appears as 20h30 on a UTC-3 device.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(timestamp);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Day and hour are not zero-padded while minutes are, e.g. day 5, month index 0, 9:07
            // gives "5 de jan, 9h07".
            return cal.get(Calendar.DAY_OF_MONTH) + " de " +
                    monthAbbreviation(cal.get(Calendar.MONTH)) + ", " +
                    cal.get(Calendar.HOUR_OF_DAY) + "h" + String.format("%02d", cal.get(Calendar.MINUTE));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Minute precision only; parseCompactDateTime reads the same pattern back, with seconds lost.
     */
    public static String formatCompactDateTime(Date date) {
        return formatWithPatternSecondary(date, "yyyyMMddHHmm");
    }

    public static String formatWithPatternSecondary(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }


    public static Date parseCompactDateTime(String value) {
        DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        try {
            return formatter.parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The string carries no zone, so it is read in the default zone; trailing fractional seconds
     * or an offset are ignored because parsing stops after the seconds field.
     */
    public static Date parseIsoDateTime(String value) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            return formatter.parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The caller owns the DateFormat and its settings; any exception, including a null string,
     * gives null.
     */
    public static Date parseWithFormat(String date, DateFormat format) {
        try {
            return format.parse(date);
        } catch (Exception e) {
            return null;
        }
    }


    public static String formatTime(Date date) {
        DateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            return formatter.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The millisecond difference is divided by 86,400,000 and truncated toward zero: 36 hours
     * later gives 1, 36 hours earlier gives -1.
     */
    public static int daysBetween(Date date1, Date date2) {
        long diff = date2.getTime() - date1.getTime();
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * Adding to DAY_OF_YEAR carries into month and year, and a negative count moves backward.
     */
    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

}
