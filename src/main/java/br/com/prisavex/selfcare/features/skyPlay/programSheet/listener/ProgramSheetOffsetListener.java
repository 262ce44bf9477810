/*
 * Reacts to app bar scrolling by sliding a RelativeLayout between two positions. Once the app
 * bar's y has moved up by 180 dp or more, it animates the layout to the collapsed position,
 * otherwise to the expanded one. A ScrollState field remembers the last target, so an animation
 * starts only when the target changes. Views given through setViews are raised above the layout
 * when it collapses.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ProgramSheetOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, which matches neither target, so the first offset callback always starts an
     * animation.
     */
    private ScrollState state = ScrollState.IDLE;
    private float expandThreshold = 0f;
    /**
     * The layout's height in pixels, read on the first callback; collapsing translates the layout
     * by this amount and expanding by its negation.
     */
    private float collapsedTranslation = 0f;
    private RelativeLayout layout;
    private ActionButton actionButton;
    private List<View> views;
    private Context context;

    public ProgramSheetOffsetListener(Context context, RelativeLayout layout) {
        this.layout = layout;
        this.context = context;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {

        // Measured lazily on the first callback, once the layout has its height
        if (Math.abs(expandThreshold) == 0) {
            expandThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 291, context.getResources().getDisplayMetrics());
            collapsedTranslation = layout.getHeight();
        }

        // Converted to pixels with the display density on each callback; at a density of 2.0 the
        // 180 dp become 360 px, so the state is COLLAPSED once getY is -360 or lower.
        float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, context.getResources().getDisplayMetrics());

        if (appBarLayout.getY() <= -offset) {
            if (state != ScrollState.COLLAPSED) {
                animateTo(ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            if (state != ScrollState.EXPANDED) {
                animateTo(ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        }
    }

    /**
     * Collapsing raises the layout's elevation and moves it to the front of its parent, then
     * brings each listed view to the front so they stay drawn over it. Both branches animate over
     * 400 ms.
     */
    private void animateTo(ScrollState animateTo) {
        if (animateTo == ScrollState.COLLAPSED) {
            ViewCompat.setElevation(layout, 31);
            layout.bringToFront();

            if (views != null && !views.isEmpty()) {
                for (View view : views) {
                    if (view instanceof ActionButton && actionButton == null) {
                        actionButton = (ActionButton) view;
                    }
                    view.bringToFront();
                }
            }

            layout.animate()
                    .translationY(collapsedTranslation)
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
        } else {
            layout.animate()
                    .translationY(-collapsedTranslation)
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
        }
    }

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
