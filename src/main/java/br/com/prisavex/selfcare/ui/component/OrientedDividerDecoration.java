/*
 * Draws a divider drawable after the children of a RecyclerView: a vertical bar to the right of
 * each item in HORIZONTAL orientation, and a horizontal line under each item otherwise. The last
 * attached child gets no divider unless setDrawLastDivider(true) has been called. In vertical mode
 * the lines follow each child's translationY so they move with animating items, and the first
 * child also gets a line at the top of the list.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class OrientedDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int orientation;
    /**
     * False by default, so the divider after the last attached child is skipped.
     */
    private boolean drawLastDivider = false;

    public OrientedDividerDecoration(Context context, int orientation, @DrawableRes int divider) {
        this.divider = ContextCompat.getDrawable(context, divider);
        this.orientation = orientation;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int top;
        int bottom;
        int left;
        int right;

        // Any orientation value other than RecyclerView.HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                if (drawLastDivider || !isLastItem(childCount, i)) {
                    left = child.getRight() + params.rightMargin;
                    // The bar's width comes from the drawable's intrinsic height, so one drawable
                    // serves both orientations.
                    right = left + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                } else {
                    break;
                }
            }
        } else {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (drawLastDivider || !isLastItem(childCount, i)) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

                    // Rounds the float translation to the nearest pixel (for non-negative values)
                    // so the divider moves with an item while it animates.
                    int childTranslationY = (int) (child.getTranslationY() + 0.5f);

                    top = child.getBottom() + params.bottomMargin + childTranslationY;
                    bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);

                    if (i == 0) {
                        // The first child also gets a line whose top is its rounded translationY
                        // and whose bottom is the drawable's intrinsic height; with no translation
                        // this spans the top edge of the list.
                        divider.setBounds(left, (int) (child.getTranslationY() + 0.5f),
                                right, divider.getIntrinsicHeight());
                        divider.draw(canvas);
                    } else if (isLastItem(childCount, i)) {
                        divider.setBounds(left, top, right, divider.getIntrinsicHeight());
                        divider.draw(canvas);
                    }
                } else {
                    break;
                }
            }
        }
    }

    public void setDrawLastDivider(boolean drawLastDivider) {
        this.drawLastDivider = drawLastDivider;
    }

    /**
     * Refers to the last attached child, not the last adapter item; with 5 children, position 4 is
     * last.
     */
    private boolean isLastItem(int childCount, int position) {
        return position >= childCount - 1;
    }
}
