/*
 * Gives every RecyclerView item the same fixed right inset in pixels; the other sides are left
 * untouched.
 */
package br.com.prisavex.selfcare.ui.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RightSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RightSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to the last item as well, so space also follows it.
        outRect.right = space;
    }
}
