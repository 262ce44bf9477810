/*
 * Shows ContentItem entries as banner images in a RecyclerView and loads each item's cover with
 * Glide. Each holder routes clicks on its container view to the adapter. The adapter then gives
 * the holder's view and position to the listener set through setOnItemClickListener. Binding also
 * stores the item as the tag of the cell view.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ContentItem;

import java.util.List;

public class PayPerViewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ContentItem> items;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PayPerViewAdapter(Context context, List<ContentItem> data) {
        this.context = context;
        this.items = data;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void notifyItemClick(PayPerViewHolder viewHolder) {
        AdapterView.OnItemClickListener listener = onItemClickListener;
        if (listener != null) {
            // Parent is null since no AdapterView exists; stable ids are not enabled, so the id is
            // RecyclerView.NO_ID.
            listener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    public PayPerViewHolder createPayPerViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the layout root's own params apply
        // and RecyclerView attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payperview_optional_detail, parent, false);

        return new PayPerViewHolder(view, this);
    }

    public void bindViewHolder(PayPerViewHolder holder, int position) {
        ContentItem item = items.get(position);

        // The view passed to the listener is this itemView, so the ContentItem can be read back
        // from its tag without the list.
        holder.itemView.setTag(item);

        // StringUtils.isEmpty is true for both null and "", so either value takes the clearing
        // branch.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(item.getCover())) {
            Glide.with(context).load(item.getCover()).into(holder.bannerView);
        } else {
            // Clearing cancels any pending load on a recycled holder, so an earlier item's cover
            // cannot arrive later and fill this banner; setting a null drawable removes the image
            // already shown.
            Glide.with(context).clear(holder.bannerView);
            holder.bannerView.setImageDrawable(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PayPerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPayPerViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class PayPerViewHolder extends RecyclerView.ViewHolder {

        private ImageView bannerView;
        private RelativeLayout container;

        private PayPerViewHolder(View convertView, final PayPerViewAdapter adapter) {
            super(convertView);
            bannerView = (ImageView) convertView.findViewById(R.id.banner);

            container = (RelativeLayout) convertView.findViewById(R.id.container);
            // The click is bound to the container child rather than the whole itemView, so only
            // taps inside the container notify the listener.
            container.setOnClickListener(view -> onContainerClick(adapter, view));
        }

        private void onContainerClick(PayPerViewAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }
    }

}
