package logging.util;

import android.util.Log;

/** Error log of the app: tag, where it happened and the error. */
public final class Logger {
    private Logger() {
    }

    /** Logs an error message. */
    public static void error(String message) {
        Log.e("selfcare", String.valueOf(message));
    }

    /** Logs an error with the place it happened. */
    public static void error(String tag, String where, Throwable error) {
        Log.e(tag, String.valueOf(where), error);
    }

    /** Logs an error under the tag. */
    public static void e(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error == null ? null : error.getMessage()), error);
    }
}
