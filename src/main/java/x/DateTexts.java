package x;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date text helpers. */
public final class DateTexts {

    private DateTexts() {
    }

    /** The date written with the given SimpleDateFormat pattern ("yy" gives "26"). */
    public static String ComponentDiscovery$1(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
