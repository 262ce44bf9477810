package common;

import android.content.res.Resources;

/** Facts about the device. */
public final class DeviceInfo {

    /** The device's screen. */
    public static final class Screen {
        private Screen() {
        }

        /** Logical density of the screen (1.0 at 160 dpi). */
        public static double getDensity() {
            return Resources.getSystem().getDisplayMetrics().density;
        }
    }
}
