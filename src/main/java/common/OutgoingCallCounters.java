package common;

import android.content.Context;
import android.content.SharedPreferences;

/** The counts of the calls that the user made to each company (kept per number). */
public final class OutgoingCallCounters {
    public static final String PREFERENCES_NAME = "DMA_OUTGOING_CALL_COUNTERS";

    private OutgoingCallCounters() {
    }

    public static void clear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }
}
