/*
 * Draws a centered horizontal row of equal-size indicator views, one per step, with the current
 * step in a distinct color. Size, spacing and both colors come from XML attributes read once in
 * the constructor. setStepsCount rebuilds every child and then repaints, while setCurrentStep only
 * repaints. Set the count before the step, because the step is checked against stepsCount.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class StepsIndicatorView extends LinearLayout {

    /**
     * Attributes are read only here, so the size, margin and colors apply to every indicator built
     * later by buildIndicators.
     */
    public StepsIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Intrinsics.checkNotNullParameter(context, "");
        indicatorViews = new LinkedHashMap();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepsIndicatorView);
        Intrinsics.areEqual(typedArray, "");
        // If the attribute is absent, these defaults are raw pixels and are not scaled for screen
        // density.
        this.indicatorSize = typedArray.getDimensionPixelSize(R.styleable.StepsIndicatorView_indicatorSize, 20);
        this.indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.StepsIndicatorView_indicatorMargin, 18);
        this.indicatorColor = typedArray.getColor(R.styleable.StepsIndicatorView_indicatorColor, -7829368);
        this.currentIndicatorColor = typedArray.getColor(R.styleable.StepsIndicatorView_currentIndicatorColor, -12303292);
        typedArray.recycle();
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 resets defStyle.
    public StepsIndicatorView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public StepsIndicatorView(Context context) {
        this(context, null);
    }

    public StepsIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int indicatorSize;

    private int indicatorMargin;

    private int indicatorColor;

    private int currentIndicatorColor;

    private int stepsCount;

    /**
     * This starts at 0, so the first indicator is highlighted after setStepsCount even if
     * setCurrentStep is never called.
     */
    private int currentStep;

    public Map<Integer, View> indicatorViews;


    /**
     * currentStep is not reset here. If the count shrinks to 3 while the step is 4, no indicator
     * is highlighted. A count of zero or less leaves the view empty.
     */
    public final void setStepsCount(int count) {
        this.stepsCount = count;
        buildIndicators();
    }

    public final void setCurrentStep(int step) {
        // With stepsCount 3, only steps 0 to 2 are accepted. A call with 3 is ignored and the
        // previous highlight stays.
        if (step < 0 || step >= this.stepsCount) {
            return;
        }
        this.currentStep = step;
        updateIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sample content for the layout editor preview.
        if (isInEditMode()) {
            setStepsCount(3);
            setCurrentStep(0);
        }
    }

    private void buildIndicators() {
        removeAllViews();

        for(int count = stepsCount, index = 0; index < count; ++index) {
            // Only the last indicator drops its end margin, so the centered row has no trailing
            // gap. For example, three 20px indicators with 18px margins span 3*20+2*18 = 96px.
            boolean isLast = index == count - 1;
            addView(createIndicatorView(isLast));
        }
        updateIndicators();
    }


    /**
     * Each child gets a new background whose color depends on whether its child index equals
     * currentStep. This assumes the children are exactly the indicators, added in step order.
     */
    private void updateIndicators() {
        int count = getChildCount();
        for(int index = 0; index < count; ++index) {
            View indicator = getChildAt(index);
            boolean isCurrent = index == this.currentStep;
            GradientDrawable drawable = createIndicatorDrawable(isCurrent);
            indicator.setBackground((Drawable)drawable);
        }
    }

    private View createIndicatorView(boolean isLast) {
        View indicator = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.indicatorSize, this.indicatorSize);
        int endMargin = isLast ? 0 : this.indicatorMargin;
        layoutParams.setMargins(0, 0, endMargin, 0);
        indicator.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        return indicator;
    }

    private GradientDrawable createIndicatorDrawable(boolean isCurrent) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(1);
        int color = isCurrent ? this.currentIndicatorColor : this.indicatorColor;
        drawable.setColor(color);
        return drawable;
    }
}
