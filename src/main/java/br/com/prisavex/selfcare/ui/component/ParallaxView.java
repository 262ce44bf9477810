/*
 * A LinearLayout holding a parallax factor that starts at 0.3. When the view is inflated from XML,
 * the factor is replaced by the first attribute of the Parallax styleable.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import x.AudioFocusManager;

public class ParallaxView extends LinearLayout {
    /**
     * Every constructor sets 0.3 first, so the value stays 0.3 whenever no attribute set is given.
     */
    private float parallaxFactor;

    public ParallaxView(Context context) {
        super(context);
        this.parallaxFactor = 0.3f;
    }

    public ParallaxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.parallaxFactor = 0.3f;
        readAttributes(context, attrs);
    }

    public ParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.parallaxFactor = 0.3f;
        readAttributes(context, attrs);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AudioFocusManager.AudioFocusListener.isCompatVectorFromResourcesEnabled.Parallax, 0, 0);
        try {
            // Index 0 of the styleable array; if the attribute is absent, it falls back to the
            // same 0.3 default.
            this.parallaxFactor = typedArray.getFloat(0, 0.3f);
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws.
            typedArray.recycle();
        }
    }
}
