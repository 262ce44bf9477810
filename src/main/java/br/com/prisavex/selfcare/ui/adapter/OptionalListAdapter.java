/*
 * Lists OptionalItem entries in a RecyclerView using one row layout that shows a cover image
 * loaded by Glide and three lines of text. onCreateViewHolder and onBindViewHolder delegate to
 * createCustomHolder and bindItem, and each CustomHolder forwards taps on its whole row to the
 * adapter, which reports them to an AdapterView.OnItemClickListener if one is set.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.OptionalItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class OptionalListAdapter extends RecyclerView.Adapter {
    private AdapterView.OnItemClickListener itemClickListener;
    Context context;
    /**
     * Must be non-null, since getItemCount and bindItem read it directly.
     */
    List<OptionalItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCustomHolder is the only source of holders and returns a
        // CustomHolder for every view type.
        bindItem((CustomHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomHolder(parent, viewType);
    }

    public OptionalListAdapter(Context context, List<OptionalItem> items) {
        this.context = context;
        this.items = items;
    }

    public CustomHolder createCustomHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_payperview_optional_list_item, parent, false);
        return new CustomHolder(view, this);
    }

    public void bindItem(CustomHolder holder, int position) {
        OptionalItem item = items.get(position);
        // The row view carries its OptionalItem as a tag, so the entry can be reached from the
        // view itself after each rebind.
        holder.itemView.setTag(item);
        holder.tvTitle.setText(item.getTitle());
        holder.tvSubtitle.setText(item.getSubtitle());
        holder.tvDescription.setText(item.getShortDescription());

        // Glide is tied to the adapter's context rather than the row's, and loading into ivCover
        // replaces any request a recycled row still had on that view.
        Glide.with(context).load(item.getCover()).into(holder.ivCover);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(CustomHolder h) {
        if (this.itemClickListener != null) {
            // The listener gets a null AdapterView, the position read at tap time and the id from
            // the holder's getItemId.
            this.itemClickListener.onItemClick(null, h.itemView, h.getAdapterPosition(), h.getItemId());
        }
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        @BindView(R.id.tv_description)
        TextView tvDescription;

        public CustomHolder(View itemView, final OptionalListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> onHolderClicked(adapter, v));
        }

        private void onHolderClicked(OptionalListAdapter adapter, View v) {
            adapter.dispatchItemClick(this);
        }
    }
}
