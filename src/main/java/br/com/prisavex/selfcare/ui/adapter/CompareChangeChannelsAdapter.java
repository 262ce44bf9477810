/*
 * Turns a ChannelChanges into a flat list of rows for a RecyclerView: an optional header and then
 * the channels for those added, followed likewise for those lost. Each ChannelRow carries a type,
 * 0 for a header and 1 for a channel, which getItemViewType reports, createChannelViewHolder uses
 * to pick the layout and holder class, and bindViewHolder dispatches on by holder class.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ChannelBatch;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.ChannelCollection;
import br.com.prisavex.selfcare.model.ChannelEntry;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class CompareChangeChannelsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ChannelRow> channelRows;

    /**
     * Example: added quantity "3" with three channels and lost quantity "0" with an empty list
     * gives four rows, one added header and three channel rows, and no lost header.
     */
    public CompareChangeChannelsAdapter(Context context, ChannelChanges channelChanges) {
        this.context = context;
        this.channelRows = new ArrayList<>();

        ChannelCollection added = channelChanges.getChannelsAdded();
        ChannelBatch lost = channelChanges.getChannelsLost();

        // Quantity is a string; the header is skipped only for exactly "0", and Integer.parseInt
        // picks the plural form, so a null or non-numeric quantity throws NumberFormatException
        // here.
        if ("0".equals(added.getQuantity()) == false)
            channelRows.add(new ChannelRow(String.format(context.getString(R.string.title_channels_added), added.getQuantity(), context.getResources().getQuantityText(R.plurals.channels, Integer.parseInt(added.getQuantity())))));

        // Channel rows are added from the list alone, whether or not a header was written, so
        // getChannels must not return null.
        if (added.getChannels().isEmpty() == false) {
            for (ChannelEntry channel : added.getChannels()) {
                channelRows.add(new ChannelRow(channel.getChannelImage(), channel.getTitle(), channel.getChannelNumber()));
            }
        }

        if ("0".equals(lost.getQuantity()) == false)
            channelRows.add(new ChannelRow(String.format(context.getString(R.string.title_channels_lost), lost.getQuantity(), context.getResources().getQuantityText(R.plurals.channels, Integer.parseInt(lost.getQuantity())))));

        if (lost.getChannels().isEmpty() == false) {
            for (ChannelEntry channel : lost.getChannels()) {
                channelRows.add(new ChannelRow(channel.getChannelImage(), channel.getTitle(), channel.getChannelNumber()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row type 0 or 1 becomes the view type passed to createChannelViewHolder.
        return channelRows == null ? 0 : channelRows.get(position).type;
    }

    /**
     * The viewType argument holds a row type; any value other than 0 or 1 would leave vh null, but
     * ChannelRow sets only these two.
     */
    public ChannelViewHolder createChannelViewHolder(ViewGroup parent, int viewType) {
        ChannelViewHolder vh = null;

        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.view_upgrade_channels_lost_add_header, parent, false);
                vh = new HeaderViewHolder(v);
                break;
            case 1:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.view_upgrade_channels_lost_add_list_item, parent, false);
                vh = new ItemViewHolder(v);
                break;
        }

        return vh;
    }

    /**
     * Headers show only the row title; channel rows show title and number and load the cover
     * string into the image with Glide.
     */
    public void bindViewHolder(ChannelViewHolder holder, int position) {
        ChannelRow channelRow = channelRows.get(position);

        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).txtTotalChannels.setText(channelRow.title);
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).tvTitle.setText(channelRow.title);
            ((ItemViewHolder) holder).tvNumberChannel.setText(channelRow.number);
            Glide.with(context).load(channelRow.cover).into(((ItemViewHolder) holder).ivCover);
        }
    }

    @Override
    public int getItemCount() {
        return channelRows != null ? channelRows.size() : 0;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelViewHolder(View itemView) {
            super(itemView);
        }
    }

    class HeaderViewHolder extends ChannelViewHolder {
        @BindView(R.id.txtTotalChannels)
        TextView txtTotalChannels;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemViewHolder extends ChannelViewHolder {
        @BindView(R.id.iv_channel_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title_channel)
        TextView tvTitle;
        @BindView(R.id.tv_number_channel)
        TextView tvNumberChannel;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One row of the list; the one-argument constructor makes a header with only title set, the
     * three-argument one a channel row with cover, title and number.
     */
    class ChannelRow {
        String cover;
        String title;
        String number;
        int type;

        public ChannelRow(String title) {
            this.type = 0;
            this.title = title;
        }

        public ChannelRow(String cover, String title, String number) {
            this.type = 1;
            this.cover = cover;
            this.title = title;
            this.number = number;
        }
    }

    /** RecyclerView.Adapter mandatory methods override. */

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds since createChannelViewHolder only builds HeaderViewHolder or
        // ItemViewHolder, both ChannelViewHolder subclasses.
        bindViewHolder((ChannelViewHolder) holder, position);
    }

    /**
     * RecyclerView passes the view type here, despite the parameter name position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createChannelViewHolder(parent, position);
    }

}
