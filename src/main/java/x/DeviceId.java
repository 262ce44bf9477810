package x;

import android.content.Context;
import android.provider.Settings;

/** The device id reported with analytics events (written by design). */
public final class DeviceId {
    private DeviceId() {
    }

    /** The Android id of the device, or an empty string when it has none. */
    public static String isCompatVectorFromResourcesEnabled(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
