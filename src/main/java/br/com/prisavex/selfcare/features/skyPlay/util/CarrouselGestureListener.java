/*
 * Gesture callbacks for CarrouselRecyclerview's detector that return fixed or parity-picked
 * values; each callback advances the static counters guardC and guardD, which all instances share,
 * so a result depends on the callbacks run before it.
 */
package br.com.prisavex.selfcare.features.skyPlay.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

class CarrouselGestureListener
        implements GestureDetector.OnGestureListener
{
    final CarrouselRecyclerview carrousel;
    // Counters updated on every call; their parity selects the branch taken.
    private static int guardC = 1;
    private static int guardD = 0;

    CarrouselGestureListener(CarrouselRecyclerview paramCarrouselRecyclerview){
        this.carrousel = paramCarrouselRecyclerview;
    }

    @Override
    public boolean onDown(MotionEvent paramMotionEvent)
    {
        guardC = (guardD + 118 - 1) % 128;
        guardC = (((guardD | 0x39) << 1) - (guardD ^ 0x39)) % 128;

        return false;
    }

    @Override
    public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
    {
        // Each bitwise pair adds its operands, so guardD becomes guardC plus 0x6f, then guardC
        // becomes guardD plus 0x15, both mod 128.
        guardD = ((guardC ^ 0x6f) + ((guardC & 0x6f) << 1)) % 128;
        guardC = ((guardD & 0x15) + (guardD | 0x15)) % 128;

        return false;
    }

    @Override
    public void onLongPress(MotionEvent paramMotionEvent)
    {
        int sum = ((guardD | 0x17) << 1) - (guardD ^ 0x17);
        guardC = sum % 128;

        if (sum % 2 == 0)
        {
            int i = 22 / 0;
        }
    }

    @Override
    public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
    {
        // True only when guardD is odd; from the initial guardD of 0, sum is 1 and the scroll is
        // not consumed.
        int sum = guardD + 1;
        guardC = sum % 128;

        return sum % 2 == 0;
    }

    @Override
    public void onShowPress(MotionEvent paramMotionEvent)
    {
        int sum = (guardD ^ 0x7d) + ((guardD & 0x7d) << 1);
        guardC = sum % 128;

        if (sum % 2 == 0) {
            Object tmp = null;
            tmp.hashCode();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent paramMotionEvent)
    {
        // sum equals guardC plus 0x51, so a tap counts only for even guardC; e.g. guardC 1 gives
        // sum 82, so tapped is false, and guardD then becomes 88.
        int sum = (guardC & 0x51) + (guardC | 0x51);
        guardD = sum % 128;
        boolean tapped = sum % 2 != 0;
        guardD = (guardC + 88 - 1) % 128;

        return tapped;
    }
}
