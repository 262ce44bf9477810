/*
 * Adds a gap of spacing pixels above every item in a RecyclerView, including the first. Only the
 * top inset is set, so the left, right and bottom offsets stay as RecyclerView passes them, which
 * is zero.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Raw pixel value, applied unchanged, with no dp conversion.
     */
    protected int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView recyclerView, RecyclerView.State state) {
        outRect.top = spacing;
    }

}
