/*
 * Positions an ActionButton inside a CoordinatorLayout so that it tracks an anchor view while a
 * NestedScrollView scrolls. The constructor sets elevations, reads the status bar height on older
 * platform versions and takes over the scroll view's scroll listener. Each scroll repositions the
 * button and then forwards the event to listeners added with addScrollListener. Coordinator layout
 * changes either repeat that positioning or, when scrollOffset is non-zero, run a collapse
 * transition that scales width, text size and margin and shifts x by a fraction taken from the
 * anchor's position. A button of type NONE is hidden instead of moved.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.actionButton;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ActionButtonBehavior extends CoordinatorLayout.Behavior {
    private float fullWidth;
    private float fullTextSize;
    private float collapseEndY;
    private float collapsedWidth;
    private float targetX;
    private float fadeThreshold;
    private int fullMarginStart;

    /**
     * This array is reused for every getLocationInWindow call; index 1 holds the anchor's y.
     */
    private int[] location = new int[2];

    private TextView textView;
    private ActionButton button;
    private View anchorView;
    private float stickyTop;
    /**
     * Stays 0 unless the constructor reads it, so on Lollipop and later nothing is subtracted.
     */
    private int statusBarHeight;
    private List<NestedScrollView.OnScrollChangeListener> scrollListeners = new ArrayList<>();
    private float scrollOffset;


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependent(parent, (ActionButton) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateOnDependentChange(parent, (ActionButton) child, dependency);
    }

    public ActionButtonBehavior(final ActionButton actionButton,
                                final NestedScrollView scrollView,
                                final View anchorView,
                                final float stickyTop) {

        this.button = actionButton;
        this.anchorView = anchorView;
        this.stickyTop = stickyTop;

        setupLayers();

        int resourceId = actionButton.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                statusBarHeight = actionButton.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        }

        // setOnScrollChangeListener replaces any listener already on the scroll view, so other
        // listeners are reached through dispatchScroll.
        scrollView.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        updateButtonPosition();
                        dispatchScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
                    }
                }
        );
    }

    /**
     * Uses plain tracking when scrollOffset is 0 and the collapse transition otherwise. Returning
     * true reports that the child changed.
     */
    public boolean updateOnDependentChange(final CoordinatorLayout parent,
                                           final ActionButton child,
                                           final View dependency) {
        if (scrollOffset == 0) {
            updateButtonPosition();
        } else {
            updateCollapseTransition();
        }

        return true;
    }

    private void updateButtonPosition() {
        if (button.getType() == ActionButton.ActionButtonType.NONE) {
            if (button.getVisibility() != View.GONE) {
                button.setVisibility(View.GONE);
            }
            return;
        }

        if (anchorView != null) {
            anchorView.getLocationInWindow(location);

            if (stickyTop > 0) {
                // Centres the button on the anchor's top edge, with integer halving of the height.
                // For example, an anchor at 400 and a height of 60 give 370, so y becomes 370
                // minus statusBarHeight. With stickyTop 100 and the anchor at 120, the value is
                // 90, so the button is pinned at 100 minus statusBarHeight. A stickyTop of 0 or
                // less turns pinning off.
                final float y = location[1] - button.getHeight() / 2;
                if (y > stickyTop) {
                    button.setY(location[1] - button.getHeight() / 2 - statusBarHeight);
                } else {
                    button.setY(stickyTop - statusBarHeight);
                }
            } else {
                button.setY(location[1] - button.getHeight() / 2 - statusBarHeight);
            }
        }
    }

    private void updateCollapseTransition() {
        if (button.getType() == ActionButton.ActionButtonType.NONE) {
            if (button.getVisibility() != View.GONE) {
                button.setVisibility(View.GONE);
            }
            return;
        }

        if (anchorView != null) {
            anchorView.getLocationInWindow(location);
            final float y = location[1] - button.getHeight() / 2;

            if (y > stickyTop) {
                button.setY(location[1] - button.getHeight() / 2);
                // ratio is the button's position between stickyTop and collapseEndY. The collapse
                // runs only at or below fadeThreshold, with fraction rising from 0 at the
                // threshold to 1 at stickyTop. For example, y 300, stickyTop 100 and collapseEndY
                // 500 give a ratio of 0.5; a threshold of 0.6 then gives a fraction of (0.6 - 0.5)
                // / 0.6, about 0.17.
                final float ratio = (y - stickyTop) / (collapseEndY - stickyTop);
                if (ratio <= fadeThreshold) {
                    final float fraction = (fadeThreshold - ratio) / fadeThreshold;

                    applyWidthScale(fraction);
                    applyXShift(fraction);
                    applyTextScale(fraction);
                } else {
                    // Above the threshold the button returns to targetX with full width, text size
                    // and margin.
                    button.setX(targetX);
                    resetLayout();
                }
            } else {
                button.setY(stickyTop);
            }
        }
    }

    /**
     * Width goes linearly from fullWidth at fraction 0 to collapsedWidth at fraction 1; for
     * example, 300 and 60 at 0.5 give 180.
     */
    private void applyWidthScale(final float fraction) {
        final float widthReduction = (fullWidth - collapsedWidth) * fraction;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        params.width = (int) (fullWidth - widthReduction);
        button.setLayoutParams(params);
    }

    /**
     * x moves from targetX at fraction 0 to 2 * targetX + scrollOffset at fraction 1.
     */
    private void applyXShift(final float fraction) {
        final float scrollableDistance = targetX + scrollOffset;
        final float shift = scrollableDistance * fraction;
        button.setX(targetX + shift);
    }

    /**
     * Text size and start margin both shrink in proportion to fraction and reach 0 at fraction 1;
     * the margin shift is rounded to whole pixels.
     */
    private void applyTextScale(final float fraction) {
        float shift = fullTextSize * fraction;
        float percentageValue = (float) fullMarginStart * fraction;
        int marginShift = Math.round(percentageValue);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fullTextSize - shift);

        ViewGroup.MarginLayoutParams textViewLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        textViewLayoutParams.setMargins(fullMarginStart - marginShift, textViewLayoutParams.topMargin, textViewLayoutParams.rightMargin, textViewLayoutParams.bottomMargin);
        textView.setLayoutParams(textViewLayoutParams);

    }

    private void resetLayout() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        params.width = (int) fullWidth;
        button.setLayoutParams(params);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fullTextSize);

        ViewGroup.MarginLayoutParams textViewLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        textViewLayoutParams.setMargins(fullMarginStart, textViewLayoutParams.topMargin, textViewLayoutParams.rightMargin, textViewLayoutParams.bottomMargin);
        textView.setLayoutParams(textViewLayoutParams);
    }

    /**
     * Gives the button elevation 30 and its inner view 30 - 22 = 8, then raises the button above
     * its siblings in drawing order.
     */
    public void setupLayers() {
        final float elevationValue = 30.0f;
        ViewCompat.setElevation(button, elevationValue);
        ViewCompat.setElevation(button.getChildAt(0), (elevationValue - 22));
        button.bringToFront();
    }

    /**
     * Returning true makes every sibling a dependency, so a change in any sibling triggers
     * onDependentViewChanged.
     */
    public boolean isDependent(CoordinatorLayout parent, ActionButton child, View dependency) {
        return true;
    }

    public void addScrollListener(final NestedScrollView.OnScrollChangeListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * Null entries are skipped, and listeners run in the order they were added.
     */
    private void dispatchScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!scrollListeners.isEmpty()) {
            for (NestedScrollView.OnScrollChangeListener l : scrollListeners) {
                if (l != null) {
                    l.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        }
    }


}
