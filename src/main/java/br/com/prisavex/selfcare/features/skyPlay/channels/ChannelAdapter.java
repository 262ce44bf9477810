/*
 * Shows a list of channels as grid cells with a title and a logo, and reports taps through an
 * AdapterView.OnItemClickListener. Each ViewHolder routes its row's clicks to the adapter that
 * created it, and the adapter forwards the tap with the row's current position. Binding stores the
 * Channel as the row's tag so a listener can read it back from the view.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Channel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {

    /**
     * The caller's list is used as is and must be non-null, since getItemCount and bindChannel
     * read it directly.
     */
    private List<Channel> channels;
    private AdapterView.OnItemClickListener itemClickListener;

    public ChannelAdapter(List<Channel> channels) {
        this.channels = channels;
    }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    itemClickListener = listener;
  }

  private void notifyItemClicked(ViewHolder holder) {
    if (itemClickListener != null) {
      // The parent argument is always null here because this is not an AdapterView.
      // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is tapped while a
      // layout update is pending.
      itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View rowView = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.view_channel_item,
        parent,
        false);

    return new ViewHolder(rowView, this);
  }

  @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindChannel(holder, position);
    }

  public void bindChannel(ViewHolder holder, int position) {
        Channel channel = channels.get(position);
        holder.tvChannel.setText(channel.getTitle());
        // ChannelFragment reads this tag on click, so it must be set on every bind because rows
        // are recycled.
        holder.itemView.setTag(channels.get(position));

      // Fundo alternativo quando o canal não tem logo
      if (org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) channel.getUrlLogo())) {
          holder.imgChannel.setBackgroundResource(R.drawable.background_channel_empty);
      } else {
          holder.imgChannel.setBackgroundResource(R.drawable.background_channel);
      }

      Glide.with(holder.itemView.getContext())
          .load(channel.getUrlLogo())
          .into(holder.imgChannel);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_channel)
        TextView tvChannel;
        @BindView(R.id.img_channel)
        ImageView imgChannel;

      public ViewHolder(View itemView, ChannelAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
          itemView.setOnClickListener(view -> onItemViewClicked(adapter, view));
        }
      private void onItemViewClicked(ChannelAdapter adapter, View view) {
        adapter.notifyItemClicked(this);
      }
    }
}
