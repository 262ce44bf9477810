/*
 * Image view that shows a tooltip overlay drawable and keeps a margin read from a style. Each
 * constructor ends in initialize, which builds the drawable from a style resource id, sets it as
 * the image, reads android:layout_margin from that same style into layoutMargin, and recycles the
 * attribute array. The three-argument constructor first resolves defStyleAttr in the theme to a
 * style id; the four-argument one passes defStyleRes as is. getLayoutMargin returns the stored
 * margin, and static counters shared by all instances are stepped along the way.
 */
package br.com.prisavex.kmodule.ui.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import shared.R;

public class TooltipOverlay extends AppCompatImageView {
    private int layoutMargin;
    // Shared counters stepped on every call; some parities end in an exception.
    private static int stateCounter = 1;
    private static int stateIndex;

    /**
     * layoutStyle must be a style resource id; the drawable and the attribute lookup both use it,
     * so the margin matches the drawn style.
     */
    private void initialize(Context context, int layoutStyle) {
        TooltipOverlayDrawable drawable = new TooltipOverlayDrawable(context, layoutStyle);
        int sum = (stateCounter & 119) + (stateCounter | 119);
        stateIndex = sum % 128;
        setImageDrawable(drawable);
        // Reads from the style resource alone, not from the XML attributes given to the
        // constructor.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(layoutStyle, R.styleable.TooltipOverlay);
        int next = stateIndex + 38 - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // Falls back to 0 pixels when the style sets no margin.
            layoutMargin = styledAttributes.getDimensionPixelSize(R.styleable.TooltipOverlay_android_layout_margin, 0);
        } else {
            layoutMargin = styledAttributes.getDimensionPixelSize(R.styleable.TooltipOverlay_android_layout_margin, 0);
        }
        int last = (stateCounter ^ 77) + ((stateCounter & 77) << 1);
        stateIndex = last % 128;
        if (last % 2 != 0) {
            // The TypedArray goes back to the pool once the margin is read and must not be touched
            // afterward.
            styledAttributes.recycle();
            ((Object) null).hashCode();
        } else {
            styledAttributes.recycle();
        }
    }

    public int getLayoutMargin() {
        // ((a | 97) << 1) - (a ^ 97) equals a + 97.
        int sum = ((stateIndex | 97) << 1) - (stateIndex ^ 97);
        stateCounter = sum % 128;
        int margin = layoutMargin;
        int next = (stateIndex & 73) + (stateIndex | 73);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return margin;
    }

    /**
     * defStyleAttr reaches only the superclass; defStyleRes goes straight to initialize with no
     * theme lookup.
     */
    public TooltipOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
        initialize(context, defStyleRes);
    }

    public TooltipOverlay(Context context) {
        // Chains on to the three-argument form with the default overlay style attribute.
        this(context, (AttributeSet) null);
    }

    public TooltipOverlay(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.ToolTipOverlayDefaultStyle);
    }

    public TooltipOverlay(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        try {
            // Drawable and margin here come from the style that defStyleAttr resolves to
            // in the theme.
            TypedValue styleValue = new TypedValue();
            // With resolveRefs true, references are followed so resourceId names the style handed
            // to initialize.
            context.getTheme().resolveAttribute(defStyleAttr, styleValue, true);
            initialize(context, styleValue.resourceId);
        } catch (ClassCastException e) {
            throw e;
        }
    }
}
