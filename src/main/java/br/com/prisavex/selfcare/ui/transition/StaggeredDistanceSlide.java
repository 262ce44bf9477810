/*
 * A visibility transition that moves a view vertically between its place and a point below the
 * scene root. The distance grows with the view's on-screen y position times stagger. Parent
 * clipping is switched off for the whole slide and restored when the animator ends.
 */
package br.com.prisavex.selfcare.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import br.com.prisavex.selfcare.ViewIds;

import java.util.List;

/**
 * Slides views vertically from below the scene root, offsetting each view's distance
 * by its screen position multiplied by the stagger factor.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StaggeredDistanceSlide extends Visibility {

    /**
     * The default of 1 holds for the no-argument constructor. The XML constructor can override it
     * from the first styleable attribute.
     */
    private int stagger = 1;

    public StaggeredDistanceSlide() {
    }

    @Keep
    public StaggeredDistanceSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ViewIds.StyleableIds.StaggeredDistanceSlide);
        stagger = a.getInteger(0, stagger);
        // The TypedArray is recycled once the integer has been read.
        a.recycle();
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, final View view, TransitionValues startValues, TransitionValues endValues) {
        // Index 1 of the screen location is y. With a scene root height of 1000 and a view at y =
        // 400, stagger 1 starts the view 1400 pixels down and stagger 2 starts it 1800 pixels
        // down; both slide to 0.
        int[] values = (int[]) endValues.values.get("android:visibility:screenLocation");
        float startX = sceneRoot.getHeight() + values[1] * stagger;
        float endX = 0;
        return createSlideAnimator(view, startX, endX);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, final View view, TransitionValues startValues, TransitionValues endValues) {
        int[] values = (int[]) startValues.values.get("android:visibility:screenLocation");
        float startX = 0;
        // This is the mirror of onAppear: the view starts at 0 and ends at the height plus y times
        // stagger, using the location captured in the start values.
        float endX = sceneRoot.getHeight() + values[1] * stagger;
        return createSlideAnimator(view, startX, endX);
    }

    private Animator createSlideAnimator(final View view, float startX, float endX) {
        // The start value is applied before the animator is built, so the view is already in place
        // before the first frame. The animator then only needs the end value.
        view.setTranslationY(startX);
        // Clipping is switched off up the ancestor chain so the view stays visible while it is
        // outside its parents' bounds.
        final List<Boolean> clippingStates = ClipChildrenUtil.disableClipping(view, false);
        Animator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, endX);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The captured list is consumed here. That is only correct if the view's ancestors
                // are the same ones recorded when the animator was created.
                ClipChildrenUtil.restoreClipping(view, clippingStates);
            }
        });
        return animator;
    }

}
