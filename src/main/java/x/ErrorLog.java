package x;

import android.util.Log;

/** Error log of the app. */
public final class ErrorLog {
    private static final String TAG = "selfcare";

    private ErrorLog() {
    }

    /** Logs an error message. */
    public static void RequestMethod(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs an error with its message, under the given tag. */
    public static void getPercentDownloaded(Throwable error, String message, String tag) {
        Log.e(tag == null ? TAG : tag, String.valueOf(message), error);
    }
}
