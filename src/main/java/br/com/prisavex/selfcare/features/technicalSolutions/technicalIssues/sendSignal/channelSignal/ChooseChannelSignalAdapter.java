/*
 * Shows a list of ChannelItem rows in a RecyclerView. Each row shows the channel's logo, title and
 * id and stores its ChannelItem as the row view's tag. A click travels from the row view through
 * the holder to the adapter, which forwards it to an optional AdapterView.OnItemClickListener.
 * setChannels swaps the whole list and redraws every row.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class ChooseChannelSignalAdapter extends RecyclerView.Adapter<ChooseChannelSignalAdapter.ChannelSignalViewHolder> {

    /**
     * Read by getItemCount and bindChannel without a null check, so it must not be null.
     */
    private List<ChannelItem> channels;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;


    @Override
    public void onBindViewHolder(@NonNull ChannelSignalViewHolder holder, int position) {
        bindChannel(holder, position);
    }

    @NonNull
    @Override
    public ChannelSignalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    ChooseChannelSignalAdapter(Context context, List<ChannelItem> channels) {
        this.channels = channels;
        this.context = context;
    }

    public void setChannels(List<ChannelItem> channels) {
        this.channels = channels;
        // Redraws all rows, since nothing tells the adapter which items differ between the old and
        // new list.
        notifyDataSetChanged();
    }

    @NonNull
    public ChannelSignalViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_channel_signal, parent, false);
        return new ChannelSignalViewHolder(view, this);
    }

    public void bindChannel(@NonNull ChannelSignalViewHolder holder, int position) {
        // The tag lets a click handler read the ChannelItem from the clicked view instead of
        // looking it up by position.
        holder.itemView.setTag(channels.get(position));

        // Crossfades the logo in, using the adapter's context rather than the row's.
        Glide.with(context)
                .load(channels.get(position).getUrlLogo())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivLogo);

        holder.tvChannelName.setText(channels.get(position).getTitle());
        // Converting to a String keeps setText from reading the number as a string resource id.
        holder.tvChannelNumber.setText(String.valueOf(channels.get(position).getId()));
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clicks are dropped when no listener is set. The parent argument is always null here. The id
     * is RecyclerView.NO_ID unless stable ids are turned on, because getItemId isn't overridden.
     * The position can be NO_POSITION while the data is changing, which is why listeners can rely
     * on the tag instead.
     */
    private void notifyItemClicked(ChannelSignalViewHolder channelSignalViewHolder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null,
                    channelSignalViewHolder.itemView,
                    channelSignalViewHolder.getAdapterPosition(),
                    channelSignalViewHolder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class ChannelSignalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_channel_name)
        TextView tvChannelName;
        @BindView(R.id.tv_channel_number)
        TextView tvChannelNumber;


        ChannelSignalViewHolder(View itemView, ChooseChannelSignalAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once, when the holder is created, not on every bind, so a
            // recycled row never collects extra listeners.
            itemView.setOnClickListener(view -> onItemClicked(adapter, itemView));
        }

        private void onItemClicked(ChooseChannelSignalAdapter adapter, View itemView) {
            adapter.notifyItemClicked(ChannelSignalViewHolder.this);
        }
    }
}
