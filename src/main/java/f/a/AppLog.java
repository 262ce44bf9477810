package f.a;

import android.util.Log;

/** The app's log: debug (a), info (b) and error (c) lines; arguments are formatted like String.format. */
public final class AppLog {

    private static final String TAG = "selfcare";

    private AppLog() {
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void a(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void a(Throwable throwable, String message, Object... args) {
        Log.d(TAG, format(message, args), throwable);
    }

    public static void b(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void c(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    /** Error of a step (where) of a layer (who). */
    public static void c(String where, String who, Throwable throwable) {
        Log.e(TAG, where + " " + who, throwable);
    }
}
