/*
 * RecyclerView adapter for a list of search-history strings. Each row is inflated from the history
 * item layout, and its holder binds tv_value. On bind, the row shows the string and stores it as
 * the item view's tag. Row clicks go from the holder back to the adapter, which passes them on to
 * one optional AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.CustomViewHolder> {
    private android.content.Context context;
    private List<String> items;
    /**
     * Read when a click happens, not when a holder is created, so setting it after rows exist
     * still takes effect.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public SearchHistoryAdapter(android.content.Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void dispatchItemClick(@NonNull SearchHistoryAdapter.CustomViewHolder viewHolder) {
        // With no listener set, a row click does nothing.
        if (itemClickListener == null) return;
        // The parent argument is always null, so listeners must not use it. getAdapterPosition can
        // be -1 when the row is not bound to a current position.
        itemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
    }

    public CustomViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_search_history_item, parent, false);
        return new CustomViewHolder(itemView,this);
    }

    public void bindItemViewHolder(@NonNull CustomViewHolder holder, int position) {
        String historyText = items.get(position);
        holder.tvValue.setText(historyText);
        // The tag carries the same text, so a click handler can read the query from the clicked
        // view alone.
        holder.itemView.setTag(historyText);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView tvValue;

        public CustomViewHolder(View itemView, SearchHistoryAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every holder keeps the adapter that created it and sends its clicks back through
            // dispatchItemClick.
            itemView.setOnClickListener(v -> handleClick(adapter,v));
        }

        private void handleClick(SearchHistoryAdapter adapter, View v) {
            adapter.dispatchItemClick(this);
        }
    }
}
