/*
 * Maps the app's stored display density onto a fixed set of density buckets and converts dp values
 * to pixels.
 */
package br.com.prisavex.selfcare.util;

import android.content.Context;
import android.util.TypedValue;

import br.com.prisavex.selfcare.App;

public class DensityUtils {

    public enum Density {
        LDPI(0.75), MDPI(1.0), HDPI(1.5), XHDPI(2.0), XXHDPI(3.0), XXXHDPI(4.0);

        private double dimension;

        Density(double dimension) {
            this.dimension = dimension;
        }

        /**
         * Matching is by exact double equality, so a scale factor not listed, such as 2.625, falls
         * back to MDPI.
         */
        public static Density fromDouble(double dimension) {
            for(Density density : values()) {
                if(density.dimension == dimension) {
                    return density;
                }
            }
            return MDPI;
        }
    }

    public static Density getDeviceDensity() {
        return Density.fromDouble(App.displayDensity);
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates: 10.5 dp at
     * density 1.5 is 15.75, returned as 15.
     */
    public static int dpToPx(float dp, Context context){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
