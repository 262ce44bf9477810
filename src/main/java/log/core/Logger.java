package log.core;

import android.util.Log;

/** Error log of the app: tag, where it happened and the error. */
public final class Logger {
    private Logger() {
    }

    /** Logs an error with the place it happened. */
    public static void logError(String tag, String where, Throwable error) {
        Log.e(tag, String.valueOf(where), error);
    }
}
