/*
 * Watches the app bar's scroll offset and slides a container in or out as the header crosses a
 * fixed threshold. Each offset callback converts 180dp to pixels. If the app bar has moved up at
 * least that far, the state becomes COLLAPSED; otherwise it becomes EXPANDED. animateToState runs
 * only when the state changes. The slide distance is the container's height, read once on the
 * first callback. Call setViews before the first collapse so those views are raised with the
 * container.
 */
package br.com.prisavex.selfcare.features.seasonOptional.a;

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

public class CollapsingHeaderListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * IDLE is only the starting value, so the first offset callback always counts as a change and
     * triggers an animation.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private Context context;
    private RelativeLayout container;
    private List<View> views;
    private State state = State.IDLE;

    private float headerHeight = 0;
    private float targetTranslation = 0;
    private ActionButton actionButton;

    public CollapsingHeaderListener(Context context, RelativeLayout container) {
        this.container = container;
        this.context = context;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // headerHeight starts at 0, so this block runs on the first callback and fixes
        // targetTranslation to the container's height at that moment.
        if (Math.abs(headerHeight) == 0) {
            float headerHeightDPI = 291;
            headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeightDPI, context.getResources().getDisplayMetrics());
            targetTranslation = container.getHeight();
        }

        // Recomputed on every callback from the current display metrics, for example 180dp at
        // density 3.0 gives 540 px, so collapse happens once getY() is -540 or lower.
        float headerHeightDPI = 180;
        float headerHeightFromOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeightDPI, context.getResources().getDisplayMetrics());

        // Collapsed once the app bar has scrolled up past the 180dp threshold
        if (appBarLayout.getY() <= -headerHeightFromOffset) {
            // Animating only on a transition keeps the many offset callbacks within one region
            // from restarting the 400 ms animation.
            if (state != State.COLLAPSED) {
                animateToState(State.COLLAPSED);
            }

            state = State.COLLAPSED;
        } else {
            if (state != State.EXPANDED) {
                animateToState(State.EXPANDED);
            }

            state = State.EXPANDED;
        }
    }

    /**
     * Both branches set an absolute translationY, +targetTranslation when collapsing and
     * -targetTranslation when expanding, so repeating a state lands in the same place.
     */
    private void animateToState(final State newState) {
        if (newState == State.COLLAPSED) {
            // Raising elevation and z-order before the slide keeps the container drawn above its
            // siblings, with the listed views brought to front after it.
            ViewCompat.setElevation(container, 31);
            container.bringToFront();
            if (views != null && !views.isEmpty()) {
                for (View view : views) {
                    // Only the first ActionButton met in the list is kept, and later ones are
                    // ignored.
                    if (view instanceof ActionButton && actionButton == null) {
                        actionButton = (ActionButton) view;
                    }
                    view.bringToFront();
                }
            }
            container.animate()

                    .translationY(targetTranslation)
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });

        } else {
            container.animate()
                    .translationY(-targetTranslation)
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });

        }
    }


}
