package f.a;

import android.util.Log;

/** Debug log line of the app. */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Log.d("selfcare", String.valueOf(message));
    }
}
