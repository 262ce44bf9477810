/*
 * A ViewPager that cannot be swiped and that sizes its height to one chosen page view.
 * setWrappedView stores that view and requests layout. onMeasure then measures the view unbounded
 * and clamps it to a resource minimum. It either applies that height at once or starts
 * HeightAnimation, whose frames write the layout height and request layout again. The animating
 * flag, set when an animation starts and cleared by onAnimationEnd, makes onMeasure skip the
 * wrapped measurement while frames run. Page changes come only from code, through a replacement
 * Scroller with a fixed duration.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import java.lang.reflect.Field;

public class NotScrollableWrappingViewPager extends BaseViewPager implements Animation.AnimationListener {

    private HeightAnimation heightAnimator = new HeightAnimation();
    private boolean animating = false;
    private long animationDuration = 100;
    private View wrappedView;
    private int minimumHeight;

    public NotScrollableWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        minimumHeight = getResources().getInteger(R.integer.minimum_height_view_pager_program_sheet);
        heightAnimator.setAnimationListener(this);

        replaceScroller();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!animating && wrappedView != null) {
            // UNSPECIFIED lets the page report its full content height instead of being capped by
            // the pager's own spec.
            wrappedView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = wrappedView.getMeasuredHeight();
            if (measuredHeight < minimumHeight) measuredHeight = minimumHeight;

            int newHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
            // Negative layout heights such as MATCH_PARENT are not sizes, so the laid-out height
            // is used instead. A current height of 0 means there has been no layout yet, and the
            // new height is applied without animation.
            int currentHeight = getLayoutParams().height < 0 ? getHeight() : getLayoutParams().height;
            if (currentHeight != 0 && heightMeasureSpec != newHeight) {
                // The arguments are target, then start. For example, a page measuring 80 with a
                // minimum of 120 and a current height of 300 animates from 300 down to 120.
                heightAnimator.setHeightRange(measuredHeight, currentHeight);
                heightAnimator.setDuration(animationDuration);
                startAnimation(heightAnimator);
                animating = true;
            } else {
                heightMeasureSpec = newHeight;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setWrappedView(View wrappedView) {
        this.wrappedView = wrappedView;
        requestLayout();
    }

    @Override
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public void setAnimationInterpolator(Interpolator interpolator) {
        heightAnimator.setInterpolator(interpolator);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    // Swaps ViewPager's private scroller via reflection so page changes use a fixed duration
    private void replaceScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // If the field is missing or inaccessible, the exception is only printed and the pager
            // keeps its default scroller.
            scroller.set(this, new NotScrollableWrappingViewPager.FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false from both touch hooks disables swiping, so pages move only through
        // setCurrentItem.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Whatever duration ViewPager asks for, this call scrolls for 350 ms with the
            // decelerating interpolator.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    private class HeightAnimation extends Animation {
        private int targetHeight;
        private int startHeight;
        private int heightDelta;

        void setHeightRange(int targetHeight, int startHeight) {
            this.targetHeight = targetHeight;
            this.startHeight = startHeight;
            this.heightDelta = targetHeight - startHeight;
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            // The final frame writes the exact target. For example, from 300 to 120 the delta is
            // -180, so at time 0.5 the height is 300 - 90 = 210.
            if (interpolatedTime >= 1.0F) {
                getLayoutParams().height = targetHeight;
            } else {
                int stepHeight = (int) ((float) heightDelta * interpolatedTime);
                getLayoutParams().height = startHeight + stepHeight;
            }

            requestLayout();
        }
    }
}
