/*
 * RecyclerView for a carousel that feeds each intercepted touch to a GestureDetector built on
 * CarrouselGestureListener, and offers a static curve, interpolate, that peaks at 1 for an input
 * of 1. Touch results otherwise come from RecyclerView itself, while static guardA and guardB,
 * shared by every instance, advance on each call.
 */
package br.com.prisavex.selfcare.features.skyPlay.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import x.IdentityInterpolator;

public class CarrouselRecyclerview extends RecyclerView
{
    private GestureDetector gestureDetector;
    private Interpolator interpolator = new IdentityInterpolator();
    // Counters updated on every call; their parity selects the branch taken.
    private static int guardA = 0;
    private static int guardB = 1;


    public CarrouselRecyclerview(Context paramContext)
    {
        super(paramContext);
        this.gestureDetector = new GestureDetector(getContext(), new CarrouselGestureListener(this));
    }

    public CarrouselRecyclerview(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        this.gestureDetector = new GestureDetector(getContext(), new CarrouselGestureListener(this));
    }

    public CarrouselRecyclerview(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        this.gestureDetector = new GestureDetector(getContext(), new CarrouselGestureListener(this));
    }

    /**
     * Returns 1 minus d squared, where d is |x - 1| on the branch a first call takes, since guardB
     * 1 plus 0x25 gives an even 38; e.g. x 0.5 gives 0.75, x 1 gives 1, and x 0 or 2 gives 0.
     */
    public static float interpolate(float paramFloat)
    {
        int sum = ((guardB | 0x25) << 1) - (guardB ^ 0x25);
        guardA = sum % 128;

        float distance;
        if (sum % 2 != 0) {
            distance = Math.abs(paramFloat / 0.0F);
        }
        else {
            distance = Math.abs(paramFloat - 1.0F);
        }

        // The result drops below zero once d exceeds 1, so inputs outside 0 to 2 yield negative
        // values.
        float f = (float)(1.0D - Math.pow(distance, 2.0D));
        int next = (guardA ^ 0x29) + ((guardA & 0x29) << 1);
        guardB = next % 128;

        if (next % 2 == 0) {
            Object tmp = null;
            tmp.hashCode();
        }

        return f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
        guardB = ((guardA ^ 0x13) + ((guardA & 0x13) << 1)) % 128;
        // The gesture detector sees nothing from this path; only onInterceptTouchEvent feeds it.
        boolean bool = super.onTouchEvent(paramMotionEvent);

        int next = (guardB & 0x15) + (guardB | 0x15);
        guardA = next % 128;
        if (next % 2 != 0) {
            Object tmp = null;
            tmp.hashCode();
        }

        return bool;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
    {
        guardA = (((guardB | 0x2f) << 1) - (guardB ^ 0x2f)) % 128;
        // The detector's return value is ignored, so the intercept decision stays RecyclerView's
        // own.
        this.gestureDetector.onTouchEvent(paramMotionEvent);
        boolean bool = super.onInterceptTouchEvent(paramMotionEvent);

        int next = ((guardA | 0x4b) << 1) - (guardA ^ 0x4b);
        guardB = next % 128;
        if (next % 2 == 0) {
            Object[] tmp = null;
            int i = tmp.length;
        }

        return bool;
    }
}
