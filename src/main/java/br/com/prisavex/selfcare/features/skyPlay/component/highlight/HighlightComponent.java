/*
 * Shows a carousel section inside a RecyclerView row as a swipeable highlight pager with a line
 * indicator. bind must run before any page event or click, because it sets the adapter and the
 * section that those handlers read. Later binds reuse the adapter and only swap the items. A click
 * forwards the tapped tile, read from the view tag, and its position to the PlaybackListener.
 * Selecting a page reports progress only while that tile's analytics flag is unset, and offsets
 * from the list slide and fade the pager.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.highlight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.OffsetListener;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.ui.component.LinePageIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HighlightComponent extends SkyPlayViewHolder implements ViewPager.OnPageChangeListener, OffsetListener {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    LinePageIndicator pageIndicator;
    private HighlightAdapter adapter;
    private Carousel section;
    private PlaybackListener listener;

    /**
     * Private, so instances come from create, which inflates the row layout without attaching it
     * to the parent.
     */
    private HighlightComponent(PlaybackListener listener, View itemView) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public static HighlightComponent create(PlaybackListener listener, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_highlight_component, parent, false);
        return new HighlightComponent(listener, view);
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Carousel section) {
        // Only the first bind creates the adapter and attaches listeners. Later binds just swap
        // the items and the stored section, which the click handler reads.
        if (adapter == null) {
            this.section = section;
            adapter = new HighlightAdapter(section.getItems());
            // The lambda reads this.section when the click happens, so clicks after a rebind
            // report the newest section.
            adapter.setOnItemClickListener((v, position) -> onItemClicked(this.section, v, position));
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(adapter);
            pageIndicator.setViewPager(viewPager);
        } else {
            this.section = section;
            adapter.setItems(section.getItems());
        }
    }

    /**
     * The tile comes from the clicked view's tag, so it matches the page content even if items
     * were replaced.
     */
    private void onItemClicked(Carousel section, View v, int position) {
        Tile highlight = (Tile) v.getTag();
        listener.onAction(position, true, section, highlight);
    }

    @Override
    public void onOffsetChanged(float offset, float fixedOffset) {
        // The pager moves by the raw offset.
        ViewCompat.setTranslationY(this.viewPager, offset);
        // Alpha is 1 minus fixedOffset divided by the measured height. For example, a 400px pager
        // with fixedOffset 100 gets 0.75, and fixedOffset 400 gives 0. A height of 0 before layout
        // yields an infinite or NaN alpha.
        viewPager.setAlpha(1 - (fixedOffset / viewPager.getMeasuredHeight()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Progress is sent only while the selected tile's flag is unset. The two selectItem calls
        // then set the flag on the selected tile and on the first tile.
        Tile highlight = adapter.getItems().get(position);
        if (!highlight.getAnalyticsFired()) {
            listener.onProgress(section, position, position);
            adapter.selectItem(position);
            adapter.selectItem(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
