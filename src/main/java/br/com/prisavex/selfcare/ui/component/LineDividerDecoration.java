/*
 * Draws a horizontal divider drawable under every child of a RecyclerView, across the list's width
 * inside its padding, on top of the item content.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public LineDividerDecoration(Context context) {
        divider = ResourcesCompat.getDrawable(context.getResources(), R.drawable.line_divider, null);
    }

    public LineDividerDecoration(Context context, Drawable divider) {
        // The context is not used; the given drawable is drawn as passed.
        this.divider = divider;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Each line starts at the child's bottom margin edge and is as tall as the drawable's
            // intrinsic height; the last child gets one too. No space is reserved through
            // getItemOffsets, so the line is drawn over whatever lies below.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
