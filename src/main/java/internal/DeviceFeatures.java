package internal;

/** What the device's Android version offers. */
public final class DeviceFeatures {
    /** Activities can set a task description (API 21+). */
    public static boolean hasTaskDescription = android.os.Build.VERSION.SDK_INT >= 21;

    private DeviceFeatures() {
    }
}
