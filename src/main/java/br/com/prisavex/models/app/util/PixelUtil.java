/*
 * Maps the device's screen density factor to one of six named density buckets, and converts dp
 * values to whole pixels using a context's display metrics.
 */
package br.com.prisavex.models.app.util;

import android.content.Context;
import android.util.TypedValue;

import common.DeviceInfo;

public class PixelUtil {

    public static DIMENSION getDisplayDensity() {
        return DIMENSION.fromDouble(DeviceInfo.Screen.getDensity());
    }

    public static int dpToPx(float dp, Context context) {
        // applyDimension multiplies dp by the display density, and the int cast truncates the
        // result, so 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context
                .getResources().getDisplayMetrics());
    }

    public enum DIMENSION {
        LDPI(0.75),
        MDPI(1.0),
        HDPI(1.5),
        XHDPI(2.0),
        XXHDPI(3.0),
        XXXHDPI(4.0);

        private double dimension;

        DIMENSION(double dimension) {
            this.dimension = dimension;
        }

        // Unknown densities fall back to MDPI
        public static DIMENSION fromDouble(double density) {
            for (DIMENSION dimension : DIMENSION.values()) {
                // Doubles are compared for exact equality, so a density such as 2.625 matches no
                // bucket even though it lies between XHDPI and XXHDPI.
                if (dimension.dimension == density) {
                    return dimension;
                }
            }
            return MDPI;
        }
    }
}
