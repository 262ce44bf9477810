/*
 * Shows a carousel as a horizontally paged strip of highlight cards with a page indicator, and
 * reports both taps and page views to the PlaybackListener given at creation. Instances come from
 * create, which inflates the layout and binds the pager and indicator before any bind call. Taps
 * reach onItemClick through the adapter's listener. Page changes reach onPageSelected because the
 * component registers itself on the pager.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.cardHighlight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.ui.component.ViewPagerBinder;
import br.com.prisavex.selfcare.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CardHighlightComponent extends SkyPlayViewHolder implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    ViewPagerBinder pageIndicator;

    private CardHighlightAdapter adapter;
    private PlaybackListener listener;
    private Carousel carousel;

    public static CardHighlightComponent create(PlaybackListener listener, ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_card_highlight_component, parent, false);
        return new CardHighlightComponent(listener, v);
    }

    private CardHighlightComponent(PlaybackListener listener, View v) {
        super(v);
        this.listener = listener;
        ButterKnife.bind(this, v);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Carousel item) {
        // The pager is set up only once per holder, and later binds swap the tile list. The
        // carousel field is updated on every bind and the click lambda reads it.
        if (adapter == null) {
            this.carousel = item;
            adapter = new CardHighlightAdapter(item.getItems());
            adapter.setListener((v, position) -> onItemClick(carousel, v, position));

            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side alive. The negative margin, one dp converted to
            // pixels, makes neighbouring pages overlap by that amount.
            viewPager.setOffscreenPageLimit(3);
            pageIndicator.setViewPager(viewPager);

            int scaledSize = DensityUtils.dpToPx(1.0F, holder.itemView.getContext());
            viewPager.setPageMargin(-scaledSize);
        } else {
            this.carousel = item;
            adapter.setItems(item.getItems());
        }
    }

    private void onItemClick(Carousel item, View v, int position) {
        // The tile comes from the page's tag, which the adapter set when it built the page.
        Tile tile = (Tile) v.getTag();
        listener.onAction(position, true, item, tile);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A tile reports progress only while its analytics flag is unset. The position is passed
        // as both index arguments, and then the tile at index 0 and the selected tile are both
        // marked, so neither is reported again for the current list.
        if (!adapter.getItems().get(position).getAnalyticsFired()) {
            listener.onProgress(carousel, position, position);
            adapter.selectItem(0);
            adapter.selectItem(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
