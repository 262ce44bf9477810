/*
 * Converts between pixels and units of 4 dp each, going through UiUtils for the dp step.
 */
package br.com.prisavex.selfcare.util;

import android.content.Context;

import java.math.BigDecimal;

public class DimensionConverter {
    public static int toDpUnits(int pixels, Context context) {
        // The dp value is divided by 4 and rounded half-even: 18 dp gives 4.5, then 4, while 22 dp
        // gives 5.5, then 6.
        return new BigDecimal(UiUtils.pxToDp(pixels, context))
                .divide(new BigDecimal(4))
                .setScale(0, BigDecimal.ROUND_HALF_EVEN)
                .intValue();
    }

    public static int toPixelUnits(int dpUnits, Context context) {
        return (int) UiUtils.dpToPx(dpUnits * 4, context);
    }
}
