/*
 * Pages a list of tiles in a ViewPager. Each page is inflated from a layout and loads the tile's
 * secondary cover with a cross-fade. The blocked overlay is shown only when the tile is blocked.
 * Each page view carries its tile as its tag, and clicks reach an optional listener with the page
 * position. Replacing the items calls notifyDataSetChanged, and because getItemPosition answers
 * POSITION_NONE, every existing page is destroyed and re-created.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.highlight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class HighlightAdapter extends PagerAdapter {
    private List<Tile> items;
    private OnItemClickListener listener;

    public HighlightAdapter(List<Tile> items) {
        this.items = items;
    }

    /**
     * Null is ignored, which keeps the current list and skips the refresh.
     */
    public void setItems(List<Tile> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public List<Tile> getItems() {
        return items;
    }

    /**
     * Sets the flag that HighlightComponent.onPageSelected checks before reporting progress. A
     * position outside the list throws IndexOutOfBoundsException.
     */
    public void selectItem(int position) {
        Tile highlight = items.get(position);
        highlight.markAnalyticsFired();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after the items change so they show the current data.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.view_highlight_component_item, container, false);
        final CustomViewHolder holder = new CustomViewHolder(view);

        Tile highlight = items.get(position);
        Glide.with(context)
                .load(highlight.getSecondaryCover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivImage);

        // Both branches set visibility explicitly, so each page shows the overlay only for blocked
        // tiles.
        if (highlight.getBlocked()) {
            holder.ivBlockedLayer.setVisibility(View.VISIBLE);
        } else {
            holder.ivBlockedLayer.setVisibility(View.GONE);
        }

        // The tag lets HighlightComponent's click handler recover the tile without indexing into
        // items.
        view.setTag(highlight);
        container.addView(view);
        // The position captured here stays correct because pages are rebuilt whenever the items
        // change.
        view.setOnClickListener(v -> onItemClick(position, v));

        return view;
    }

    private void onItemClick(int position, View v) {
        dispatchClick(v, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onClickListener(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks that arrive before a listener is set are dropped.
     */
    private void dispatchClick(View v, int position) {
        if (listener != null) listener.onClickListener(v, position);
    }

    public class CustomViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_blocked_layer)
        View ivBlockedLayer;

        public CustomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
