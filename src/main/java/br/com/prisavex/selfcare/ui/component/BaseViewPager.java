package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that sizes itself after a wrapped view, animating height changes.
 */
public abstract class BaseViewPager extends ViewPager {

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setWrappedView(View wrappedView);

    public abstract void setAnimationDuration(long animationDuration);

    public abstract void setAnimationInterpolator(Interpolator interpolator);
}
