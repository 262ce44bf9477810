package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.os.PowerManager;

/** Wake locks for the screens that must show over a locked, dark screen. */
public final class PowerUtils {
    private static final PowerUtils INSTANCE = new PowerUtils();

    private PowerUtils() {
    }

    public static PowerUtils getInstance() {
        return INSTANCE;
    }

    /** A new wake lock of the given level that wakes the screen; the caller acquires it. */
    @SuppressWarnings("deprecation")
    public PowerManager.WakeLock acquireWakeLock(Context context, int level, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, tag);
    }
}
