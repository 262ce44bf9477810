/*
 * A two-layer TransitionDrawable that cross-fades from what its top layer currently shows to a new
 * solid color over 500 ms each time showColor is called.
 */
package br.com.prisavex.selfcare.ui.component;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeDrawable extends TransitionDrawable {
    private int duration = 500;

    public CrossFadeDrawable(Drawable[] layers) {
        super(layers);
        configure();
    }

    private void configure() {
        setCrossFadeEnabled(true);
        setId(0, 0);
        setId(1, 1);
    }

    public void showColor(int color) {
        // The old top layer moves to the bottom, so the fade starts from the color currently
        // shown.
        setDrawableByLayerId(0, getDrawable(1));
        setDrawableByLayerId(1, new ColorDrawable(color));
        startTransition(duration);
    }
}
