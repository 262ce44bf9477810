package br.com.prisavex.selfcare.ui.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed space, in pixels, below every item of a list.
 */
public class BottomMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public BottomMarginItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = margin;
    }
}
