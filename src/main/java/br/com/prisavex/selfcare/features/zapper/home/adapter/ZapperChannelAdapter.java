/*
 * Shows channel numbers in a RecyclerView with one highlighted entry, followed by a blank trailing
 * item inflated from its own layout. The selected position starts unset, which highlights position
 * 0, and setSelectedPosition moves the highlight by rebinding every row. Clicks on any row, the
 * trailing one included, go through performItemClick to the optional AdapterView listener, and
 * item ids equal positions.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ZapperChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AdapterView.OnItemClickListener itemClickListener;
    private List<ZapperChannel> channels;
    private Integer selectedPosition = null;
    /**
     * The trailing item uses type 0 and channel rows use type 1, the reverse of the numbering in
     * ZapperAdapter.
     */
    private final int lastItemViewType = 0;
    private final int itemViewType = 1;
    private Activity activity;


    public ZapperChannelAdapter(Activity activity, List<ZapperChannel> channels) {
        this.channels = channels;
        this.activity = activity;
        // The stable ids are just the positions returned by getItemId, so an id follows the slot,
        // not the channel.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            View v = LayoutInflater.from(activity).inflate(R.layout.view_zapper_channel_item, null);
            return new CustomViewHolder(v);
        } else {
            View v = LayoutInflater.from(activity).inflate(R.layout.view_zapper_channel_item_last_item, null);
            return new LastPositionViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomViewHolder) {
            ((CustomViewHolder) holder).channel.setVisibility(View.INVISIBLE);
            ((CustomViewHolder) holder).channel.setText("");
            // Text and visibility are reset first. If reading the channel throws, the row keeps
            // empty text but is still made visible below with a selection color.
            try {
                ZapperChannel zapperChannel = channels.get(position);
                holder.itemView.setTag(zapperChannel);
                ((CustomViewHolder) holder).channel.setText(String.valueOf(zapperChannel.getNumber()));
            } catch (Exception e) {
            }

            // Highlights the selected position, or position 0 while nothing is selected. For
            // example, after setSelectedPosition(3) only row 3 gets the selected color. Both
            // branches make the row visible and differ only in text color.
            if ((selectedPosition != null && selectedPosition.equals(position)) || (selectedPosition == null && position == 0)) {
                ((CustomViewHolder) holder).channel.setVisibility(View.VISIBLE);
                ((CustomViewHolder) holder).channel.setTextColor(activity.getResources().getColor(R.color.zapper_text_color));
            } else {
                ((CustomViewHolder) holder).channel.setVisibility(View.VISIBLE);
                ((CustomViewHolder) holder).channel.setTextColor(activity.getResources().getColor(R.color.zapper_text_color_unselected));
            }

        } else if (holder instanceof LastPositionViewHolder) {
            ((LastPositionViewHolder) holder).channel.setVisibility(View.INVISIBLE);
            ((LastPositionViewHolder) holder).channel.setText("");
        }
    }

    // One extra trailing item for the last-position view
    @Override
    public int getItemCount() {
        // With an empty list this is still 1, so the trailing item always shows.
        return channels.size() + 1;
    }

    public boolean isLastPosition(int position) {
        // Any position at or beyond the final index counts as last.
        return position >= getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isLastPosition(position) ? lastItemViewType : itemViewType;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds all rows so the previous highlight is repainted in the unselected color.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void performItemClick(RecyclerView.ViewHolder holder) {
        if (itemClickListener != null) {
            // Passes a null parent, the adapter position and the item id, which getItemId makes
            // equal to that position.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel)
        TextView channel;

        public CustomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            performItemClick(this);
        }
    }

    public class LastPositionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel)
        TextView channel;

        public LastPositionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The trailing item is clickable too and reports the last position to the same
            // listener.
            v.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            performItemClick(this);
        }
    }

    public List<ZapperChannel> getChannels() {
        // Returns the same list given to the constructor, not a copy.
        return channels;
    }
}
