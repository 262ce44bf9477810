/*
 * Lists plain text titles in a RecyclerView, one per row. A separator is shown above the first row
 * only. A tap on any row is passed through its holder to the adapter, which reports the position
 * to the item-click listener if one is set.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class DecoderAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, so changes to the caller's list appear only after a notify call on this
     * adapter.
     */
    private List<String> titles;
    private AdapterView.OnItemClickListener itemClickListener;

    public DecoderAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Passes null as the AdapterView, and does nothing while no listener is set.
     */
    private void notifyItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_decoder_equipment, parent, false);
        return new CustomViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        populateViewHolder((CustomViewHolder) holder, position);
    }

    public void populateViewHolder(CustomViewHolder holder, int position) {
        // The else branch matters for recycled holders, because a holder that showed row 0 would
        // otherwise keep its separator visible at a later row.
        if (position == 0) {
            holder.topSeparator.setVisibility(View.VISIBLE);
        } else {
            holder.topSeparator.setVisibility(View.GONE);
        }

        holder.txtTitle.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topSeparator) View topSeparator;
        @BindView(R.id.txtTitle) TextView txtTitle;

        public CustomViewHolder(View itemView, final DecoderAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> selectItem(adapter, v));
        }

        /**
         * Selection is not tracked here; the tap is only forwarded to the adapter's listener.
         */
        private void selectItem(DecoderAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }
    }

}
