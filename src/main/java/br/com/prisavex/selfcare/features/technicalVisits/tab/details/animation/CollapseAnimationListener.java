/*
 * AppBarLayout offset listener for the visit detail header. On each offset it fades a button, a
 * title, a subtitle and an icon by the scrolled fraction. It also tracks a three-value collapse
 * state, so that three floating views are shifted only when the bar crosses between collapsed and
 * expanded. The state starts as IDLE, so the first non-collapsed offset records EXPANDED without
 * animating.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details.animation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.google.android.material.appbar.AppBarLayout;

public class CollapseAnimationListener implements AppBarLayout.OnOffsetChangedListener {

    public enum CollapseState {EXPANDED, COLLAPSED, IDLE}

    private Button button;
    private View titleView;
    private View subtitleView;
    private View iconView;
    private View firstFloatingView;
    private View secondFloatingView;
    private View thirdFloatingView;
    /**
     * Both offsets are converted from 10dp and 1dp to pixels once, using the display density; at
     * density 2.0 they are 20px and 2px.
     */
    private float collapseOffsetPx;
    private float expandOffsetPx;
    /**
     * IDLE lasts only until the first callback; after that the state is EXPANDED or COLLAPSED.
     */
    private CollapseState state = CollapseState.IDLE;

    public CollapseAnimationListener(Context context, Button button, View title, View subTitle, View icon, View firstFloatingView, View secondFloatingView, View thirdFloatingView) {
        this.button = button;
        this.titleView = title;
        this.subtitleView = subTitle;
        this.iconView = icon;
        this.firstFloatingView = firstFloatingView;
        this.secondFloatingView = secondFloatingView;
        this.thirdFloatingView = thirdFloatingView;
        this.collapseOffsetPx = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        this.expandOffsetPx = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fades the header views out as the app bar scrolls away
        float alpha = 1 - Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());

        // The collapse threshold is the layout height minus the minimum height: with a height of
        // 300 and a minimum of 100, the bar counts as collapsed once its y is -200 or less.
        float minus = (float) appBarLayout.getLayoutParams().height - appBarLayout.getMinimumHeight();
        if (appBarLayout.getY() <= -minus) {
            // Animating only on a state change keeps repeated offset callbacks from restarting the
            // translation.
            if (state != CollapseState.COLLAPSED) {
                animateViews(CollapseState.COLLAPSED);
            }
            state = CollapseState.COLLAPSED;
        } else {
            // Moving into EXPANDED from IDLE or EXPANDED skips the animation; only a return from
            // COLLAPSED moves the floating views back.
            if (state == CollapseState.EXPANDED  || state == CollapseState.IDLE)
                state =  CollapseState.EXPANDED;
            else {
                animateViews(CollapseState.EXPANDED);
                state = CollapseState.EXPANDED;
            }
        }
        button.setAlpha(alpha);
        titleView.setAlpha(alpha);
        subtitleView.setAlpha(alpha);
        iconView.setAlpha(alpha);
    }

    private void animateViews(CollapseState state) {
        if (state == CollapseState.EXPANDED) {
            // In the expanded position all three views are shifted down by expandOffsetPx rather
            // than returned to a translation of 0.
            firstFloatingView.animate().translationY(expandOffsetPx);
            secondFloatingView.animate().translationY(expandOffsetPx);
            thirdFloatingView.animate().translationY(expandOffsetPx);
        }
        else {
            // In the collapsed position all three views are lifted by collapseOffsetPx, and their
            // animations run concurrently.
            firstFloatingView.animate().translationY(-collapseOffsetPx);
            secondFloatingView.animate().translationY(-collapseOffsetPx);
            thirdFloatingView.animate().translationY(-collapseOffsetPx);
        }
    }

}
