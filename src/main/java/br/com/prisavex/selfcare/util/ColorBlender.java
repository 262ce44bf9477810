/*
 * Blends two colors by splitting each into a luma value plus blue-difference and red-difference
 * values with YUV-style weights, interpolating each of the three by the ratio, and converting the
 * result back to RGB. A ratio of 0 gives the first color and 1 gives the second, apart from
 * rounding and truncation.
 */
package br.com.prisavex.selfcare.util;

import android.graphics.Color;

public class ColorBlender {
    public static int blendColors(int from, int to, float ratio) {
        final ColorComponents fromComponents = new ColorComponents(from);
        final ColorComponents toComponents = new ColorComponents(to);

        final float y = lerp(fromComponents.luma, toComponents.luma, ratio);
        final float u = lerp(fromComponents.blueDifference, toComponents.blueDifference, ratio);
        final float v = lerp(fromComponents.redDifference, toComponents.redDifference, ratio);

        final int blue = (int) (y + (u / 0.493f));
        final int red = (int) (y + (v / 0.877f));
        // Green is solved from the luma equation once red and blue are known.
        final int green = (int) (y * 1.7f - red * 0.509f - blue * 0.194f);

        return Color.rgb(red, green, blue);
    }

    /**
     * Only the step is rounded, not the sum, so the result moves from a in whole units: lerp(10,
     * 20, 0.25) = 10 + round(2.5) = 13.
     */
    private static float lerp(float a, float b, float t) {
        return a + Math.round(t * (b - a));
    }

    private static class ColorComponents {
        public float luma;
        public float redDifference;
        public float blueDifference;


        public ColorComponents(int color) {
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            final float luma = 0.299f * r + 0.587f * g + 0.114f * b;
            this.luma = luma;
            this.blueDifference = 0.493f * (b - luma);
            this.redDifference = 0.877f * (r - luma);
        }

    }
}
