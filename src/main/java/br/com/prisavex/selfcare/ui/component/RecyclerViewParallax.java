/*
 * Adds a scroll listener that drives a parallax effect on the first list item. While that item is
 * laid out and is a HighlightComponent, it receives a scaled and a raw scroll offset on every
 * scroll.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.features.skyPlay.component.OffsetListener;
import br.com.prisavex.selfcare.features.skyPlay.component.highlight.HighlightComponent;
import br.com.prisavex.selfcare.features.skyPlay.util.BetterRecyclerView;

public class RecyclerViewParallax extends BetterRecyclerView {

	public RecyclerViewParallax(Context context, AttributeSet attrs) {
		super(context, attrs);
		addParallaxListener();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	private void addParallaxListener() {
		addOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Position 0 has no holder once it has been scrolled out and recycled, so no
				// updates are sent then.
				RecyclerView.ViewHolder firstItem = recyclerView.findViewHolderForLayoutPosition(0);
				if (firstItem != null && firstItem instanceof HighlightComponent) {
					OffsetListener component = (OffsetListener) firstItem;
					float offset = recyclerView.computeVerticalScrollOffset();
					// The first argument moves at 30% of the scroll, so a 200 px offset passes 60
					// and 200.
					component.onOffsetChanged(offset * .3F, offset);
				}
			}
		});
	}

}
