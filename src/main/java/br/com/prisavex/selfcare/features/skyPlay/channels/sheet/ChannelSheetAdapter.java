/*
 * Feeds a RecyclerView of channel search items and mixes real rows with rows from an
 * EndlessPlaceholderAdapter. That adapter decides view types, the item count and placeholder
 * binding. Callers replace or extend the item list with setItems and addItems, or switch the
 * placeholder state with showLoading and showError, and each of these redraws the whole list. A
 * real row shows the title, the vertical cover loaded by Glide and a blocked overlay. A tap on a
 * row goes to the one AdapterView.OnItemClickListener set on the adapter.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.ui.component.EndlessPlaceholderAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ChannelSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SearchItem> items = new ArrayList<>();
    private Context context;

    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Owns the view types, the count and the binding for every row that is not a channel item.
     */
    private EndlessPlaceholderAdapter placeholderAdapter;

    public ChannelSheetAdapter(Context context) {
        this.context = context;
        // The placeholder adapter receives this adapter and the value 4 along with the placeholder
        // layout, and every type and count query below goes through it.
        placeholderAdapter = new EndlessPlaceholderAdapter(R.layout.view_channel_endless_landscape_placeholder_component, 4, this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The placeholder adapter builds rows for its own view types, and every other type
        // inflates a channel row.
        if (placeholderAdapter.isPlaceholderViewType(viewType)) {
            return placeholderAdapter.onCreateViewHolder(viewGroup, viewType);
        }
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_channel_sheet_item, viewGroup, false);
        return new ViewHolder(view, this);
    }


    public void showLoading() {
        // showLoading and showError differ only in the state value they hand to the placeholder
        // adapter, 0 here and 4 below; the items are left as they are.
        placeholderAdapter.setState(0);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void showError() {
        placeholderAdapter.setState(4);
        notifyDataSetChanged();
    }

    protected void addItems(List<SearchItem> loadedItems) {
        if (this.items != null) {
            this.items.addAll(loadedItems);
            notifyDataSetChanged();
        }
    }

    /**
     * A null list is ignored and the current items stay on screen; otherwise the elements are
     * copied into the adapter's own list, so later changes to the argument do not reach it.
     */
    protected void setItems(List<SearchItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder channelViewHolder = (ViewHolder) viewHolder;
            // The position is used directly as an index into items, so a channel row must sit at a
            // position below items.size().
            SearchItem searchItem = items.get(position);

            // The tag carries the bound SearchItem, so a click listener can read it back from the
            // view passed to onItemClick.
            channelViewHolder.itemView.setTag(searchItem);
            channelViewHolder.tvTitle.setText(searchItem.getTitle());
            Glide.with(context).load(searchItem.getVerticalCover()).into(channelViewHolder.ivImage);

            // Visibility is set in both branches because a recycled holder keeps the overlay state
            // of the item it showed before.
            if (searchItem.getBlocked()) {
                channelViewHolder.ivBlockedLayer.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.ivBlockedLayer.setVisibility(View.GONE);
            }

        } else {

            placeholderAdapter.onBindViewHolder(viewHolder, position);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    private void onItemClicked(ViewHolder holder) {
        if (itemClickListener != null) {
            // The parent argument is always null. The position is the holder's current adapter
            // position, which can differ from the one it was bound at after the list changes.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return placeholderAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The placeholder adapter turns the number of real items into the total row count, so
        // placeholder rows are counted too.
        return placeholderAdapter.getItemCount(items.size());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item)
        LinearLayout viewItem;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_blocked_layer)
        RelativeLayout ivBlockedLayer;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView, final ChannelSheetAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> handleClick(adapter, v));
        }

        private void handleClick(ChannelSheetAdapter adapter, View v) {
            adapter.onItemClicked(this);
        }
    }

}
