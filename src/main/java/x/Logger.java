package x;

import android.util.Log;

/** Debug log of a tag and a message. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
