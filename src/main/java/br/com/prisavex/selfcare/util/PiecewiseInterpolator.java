/*
 * Linear piecewise interpolator over evenly spaced sample points.
 */
package br.com.prisavex.selfcare.util;

import android.view.animation.Interpolator;

/**
 * A simple linear piecewise interpolator for use with animations.  Extend it to add custom piecewise interpolation
 * behavior.
 */
abstract class PiecewiseInterpolator implements Interpolator {
    private final float step;
    private final float[] values;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Samples sit at input steps of 1/(n-1): three values give a step of 0.5.
        this.step = 1f / (this.values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or past the ends are clamped to exactly 0 and 1, regardless of the first and
        // last sample values.
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // The min keeps position + 1 in range. With values {0, 0.8, 1} and input 0.25: position 0,
        // weight 0.5, result 0.4.
        final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        final float quantized = (position * step);
        final float difference = input - quantized;
        final float weight = difference / step;
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
