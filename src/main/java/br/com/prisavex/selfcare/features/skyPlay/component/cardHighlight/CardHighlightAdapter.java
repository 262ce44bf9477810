/*
 * Supplies the pages of a ViewPager from a list of tiles. Each page is inflated on demand, gets
 * the tile's secondary cover through Glide, shows an overlay when the tile is blocked and carries
 * the tile as its view tag. A click on a page goes to the single registered ItemClickListener with
 * the page's position. Because getItemPosition answers POSITION_NONE for every page, a setItems
 * call makes the pager drop and rebuild all its pages.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.cardHighlight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class CardHighlightAdapter extends PagerAdapter {

    /**
     * Exposed to callers through getItems. setItems replaces this reference with the list it is
     * given, and a null list is ignored so the previous pages stay.
     */
    private List<Tile> items;
    private ItemClickListener listener;

    public CardHighlightAdapter(List<Tile> items) {
        this.items = items;
    }

    public void setItems(List<Tile> items) {
        if (items != null) {
            this.items = items;
            this.notifyDataSetChanged();
        }
    }

    public List<Tile> getItems() {
        return items;
    }

    public void selectItem(int position) {
        // Calls markAnalyticsFired on the tile at that position; an index outside the list throws.
        items.get(position).markAnalyticsFired();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.view_card_highlight_component_item, container, false);

        // The holder only binds this page's views and is not kept; the page View itself is what
        // the pager stores and later passes to destroyItem.
        CustomViewHolder holder = new CustomViewHolder(v, this);

        Tile item = items.get(position);

        Glide.with(context)
                .load(item.getSecondaryCover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivImage);

        if (item.getBlocked()) {
            holder.ivBlockedLayer.setVisibility(View.VISIBLE);
        } else {
            holder.ivBlockedLayer.setVisibility(View.GONE);
        }

        // The tag lets click handlers read the Tile back from the clicked view.
        v.setTag(item);

        container.addView(v);

        // The position is captured when the page is built, and it stays correct because every data
        // change rebuilds all pages.
        v.setOnClickListener(it -> onItemClick(v, position, it));

        return v;
    }

    private void onItemClick(View v, int position, View it) {
        dispatchClick(v, position);
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private void dispatchClick(View v, int position) {
        if (listener != null) {
            listener.onClickListener(v, position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_blocked_layer)
        View ivBlockedLayer;

        public CustomViewHolder(View v, CardHighlightAdapter adapter) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    public interface ItemClickListener {
        void onClickListener(View v, int position);
    }

}
