/*
 * Shows a list of Tiles as horizontal carousel cards with an image, title, subtitle and a blocked
 * overlay. Each CustomViewHolder registers a click on its item view and sends it back through
 * dispatchItemClick to the listener set on the adapter. onBindViewHolder stores the Tile as the
 * item view's tag, so click handlers can read the tile from the view. onViewRecycled undoes this
 * work. prefetchRange lets the owner mark a range of tiles once they have been shown.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Tile;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class LandscapeAdapter extends RecyclerView.Adapter<LandscapeAdapter.CustomViewHolder> {

    private AdapterView.OnItemClickListener itemClickListener;

    private List<Tile> items;


    public LandscapeAdapter(List<Tile> items) {
        this.items = items;
    }

    /**
     * Both bounds are inclusive and must be valid list indices. For example, 0 and 3 mark tiles 0,
     * 1, 2 and 3. If lastIndex is less than firstIndex, the loop marks nothing.
     */
    public void prefetchRange(int firstIndex, int lastIndex) {
        for (int i = firstIndex; i <= lastIndex; i++) {
            Tile tile = items.get(i);
            tile.markAnalyticsFired();
        }
    }

    public void setItems(List<Tile> items) {
        // A null list is ignored, and the previous items stay shown.
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void dispatchItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            // The AdapterView argument is always null. The adapter doesn't override getItemId, so
            // the id is RecyclerView.NO_ID, and the position can be NO_POSITION while an update is
            // pending.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_landscape_carroussel_component_item, parent, false);
        return new CustomViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Tile tile = items.get(position);

        // The tag is how the carousel's click handler finds the tapped Tile, so it must be set on
        // every bind.
        holder.itemView.setTag(tile);
        holder.tvName.setText(tile.getTitle());
        FormatUtils.showIfNotEmpty(tile.getTitle(), holder.tvName);
        // The image comes from the tile's secondary cover and fades in as it loads.
        Glide.with(context).load(tile.getSecondaryCover()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivImage);
        holder.tvPrice.setText(tile.getSubtitle());
        // Both branches set the visibility, so a recycled holder never keeps the overlay from an
        // earlier blocked tile.
        if (tile.getBlocked()) {
            holder.ivBlockedLayer.setVisibility(View.VISIBLE);
        } else {
            holder.ivBlockedLayer.setVisibility(View.GONE);
        }
    }

    public void onViewRecycled(CustomViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling the Glide request stops a late image load from landing in a view now bound to
        // another tile.
        Glide.with(holder.itemView.getContext()).clear(holder.ivImage);
        holder.itemView.setTag(null);
        holder.tvName.setText(null);
        holder.tvPrice.setText(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_subtitle)
        TextView tvPrice;
        @BindView(R.id.iv_blocked_layer)
        View ivBlockedLayer;

        public CustomViewHolder(View itemView, LandscapeAdapter parent) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click goes through the parent adapter, so the listener it holds when the click
            // happens is the one used.
            itemView.setOnClickListener(v -> this.onClick(parent, v));
        }

        private void onClick(LandscapeAdapter parent, View v) {
            parent.dispatchItemClick(this);
        }
    }
}
