/*
 * RecyclerView decoration that gives each item the same margin, in pixels, on its right, top and
 * bottom, leaving the left offset untouched.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
	protected int margin;

	public MarginItemDecoration(int margin) {
		this.margin = margin;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Because top and bottom are both set, adjacent rows are separated by twice the margin.
		outRect.right = margin;
		outRect.bottom = margin;
		outRect.top = margin;
	}
}
