/*
 * Splits a fixed spacing across grid columns so that every gap between items is the same width,
 * with the outer edges either padded or left flush depending on includeEdge.
 */
package br.com.prisavex.selfcare.ui.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, float spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        // Fractional pixels are truncated.
        this.spacing = (int)spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and 10/30.
            // Each inner gap and each outer edge is then 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same numbers and no edges, columns get 0/20, 10/10 and 20/0: inner gaps of
            // 30 and outer edges of 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) *((1f /    spanCount) * spacing)
            // Only rows after the first get top space, so there is no gap above the first row.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
