/*
 * Shows a list of tiles in a RecyclerView, with one inflated row per tile showing title, subtitle,
 * cover image and a blocked overlay. The framework callbacks delegate to the public createHolder,
 * bindHolder and recycleHolder. Each holder keeps the adapter it was created with, so a tap
 * returns through onItemClick to the single registered listener. The list passed in is stored as
 * given, and setItems replaces it and redraws every row.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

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

import java.util.List;

public class PortraitAdapter extends RecyclerView.Adapter<PortraitAdapter.CustomViewHolder> {

    private List<Tile> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public PortraitAdapter(List<Tile> items) {
        this.items = items;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public void onViewRecycled(CustomViewHolder holder) {
        recycleHolder(holder);
    }

    /**
     * Marks every tile from firstVisiblePosition to lastVisiblePosition, both ends included, as
     * having had analytics fired. For (0, 3) tiles 0, 1, 2 and 3 are marked. If last is below
     * first the loop does nothing, and an index outside the list throws from List.get.
     */
    public void unbindRange(int firstVisiblePosition, int lastVisiblePosition) {
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            items.get(i).markAnalyticsFired();
        }

    }

    /**
     * A null list is ignored, keeping the current items without a redraw.
     */
    public void setItems(List<Tile> items) {
        if(items != null){
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The listener receives null as its AdapterView, the row view, the holder's current adapter
     * position and its item id. With no listener set, the tap is dropped.
     */
    private void onItemClick(CustomViewHolder holder) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public CustomViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_portrait_carroussel_component_item, viewGroup, false);
        return new CustomViewHolder(itemView, this);
    }

    public void bindHolder(CustomViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Tile item = items.get(position);

        // The tile is stored as the row's tag, which the carousel's click handler reads back to
        // learn which tile was tapped.
        holder.itemView.setTag(item);
        holder.tvName.setText(item.getTitle());
        FormatUtils.showIfNotEmpty(item.getTitle(), holder.tvName);

        Glide.with(context)
                .load(item.getPrimaryCover())
                .into(holder.ivImage);

        holder.tvSubtitle.setText(item.getSubtitle());

        // Both branches set visibility because holders are reused; without the GONE branch a
        // reused row could keep an earlier tile's overlay.
        if(item.getBlocked()){
            holder.ivBlockedLayer.setVisibility(View.VISIBLE);
        }else{
            holder.ivBlockedLayer.setVisibility(View.GONE);
        }
    }

    public void recycleHolder(CustomViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending image load into this ImageView so a late result cannot land on a
        // reused row. Tag and texts are cleared here, while the overlay is left for the next bind
        // to set.
        Glide.with(holder.itemView.getContext()).clear(holder.ivImage);
        holder.itemView.setTag(null);
        holder.tvName.setText(null);
        holder.tvSubtitle.setText(null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        @BindView(R.id.iv_blocked_layer)
        View ivBlockedLayer;

        public CustomViewHolder(View itemView, PortraitAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda captures the adapter passed in, so taps go through that adapter's
            // listener.
            itemView.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(PortraitAdapter adapter, View v) {
            adapter.onItemClick(this);
        }
    }
}
