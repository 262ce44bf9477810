/*
 * Fades a sheet title in and out as an AppBarLayout scrolls, while holding the title at a fixed Y
 * of 166 dp. Each offset callback compares the bar's Y with -15 dp and records the result in
 * state. A fade therefore starts only when the side changes, not on every scroll step.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class TitleVisibilityListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, which is neither COLLAPSED nor EXPANDED, so the first callback always runs
     * one animation.
     */
    private ScrollState state = ScrollState.IDLE;

    private TextView title;

    private Context context;

    private float collapseDistance = 0;

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }

    public TitleVisibilityListener(Context context, TextView title) {
        this.title = title;
        this.context = context;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        float defaultY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 166, context.getResources().getDisplayMetrics());

        // Runs only on the first callback, while collapseDistance is still zero, and raises the
        // title's elevation that one time.
        if (Math.abs(collapseDistance) == 0f) {
            collapseDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 288, context.getResources().getDisplayMetrics());
            ViewCompat.setElevation(title, 100);
        }

        title.setY(defaultY);

        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());

        // The title counts as collapsed once the bar has moved up by more than 15 dp; at 2x
        // density, that is a Y below -30 px.
        if (appBarLayout.getY() < -px) {
            if (state != ScrollState.COLLAPSED) {
                //Collapse title
                updateTitleVisibility(ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            if (state != ScrollState.EXPANDED) {
                updateTitleVisibility(ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        }
    }

    private void updateTitleVisibility(ScrollState state) {
        if (state == ScrollState.COLLAPSED) {
            // Fades out over 150 ms and only then sets GONE, so the title stops taking layout
            // space after it has become invisible.
            title.animate()
                    .alpha(0f)
                    .setDuration(150)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            title.setVisibility(View.GONE);
                        }
                    });
        } else {
            // The title is made VISIBLE before it fades in, because a GONE view is not drawn while
            // its alpha rises over 600 ms.
            title.setVisibility(View.VISIBLE);
            title.animate()
                    .alpha(1f)
                    .setDuration(600)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
        }
    }

}
