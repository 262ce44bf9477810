/*
 * Shows recharge options and accepts one choice at a time. Each holder is bound with this adapter
 * as its click listener. The first click clears enabled, tells the outer listener and rebinds
 * every row. Further clicks are dropped until setEnabled(true) re-arms it.
 */
package br.com.prisavex.kmodule.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.RechargeOption;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;
import br.com.prisavex.kmodule.ui.view.holder.OptionHolder;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter implements AdapterView.OnItemClickListener {

    private ChatListener presenter;

    private boolean enabled = true;

    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Null until setItems runs, and getItemCount reads it directly, so items must be set before
     * layout. The list is kept by reference.
     */
    private List<RechargeOption> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((OptionHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public OptionAdapter(ChatListener presenter) {
        this.presenter = presenter;
    }

    @NonNull
    public OptionHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R2.LayoutIds.item_k_option, parent, false);
        return new OptionHolder(view, this, presenter);
    }

    public void bindViewHolder(@NonNull OptionHolder holder, int position) {
        // Set on every bind so that recycled holders always report back to this adapter.
        holder.setOnItemClickListener(this);
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<RechargeOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Only the first click is forwarded; later clicks are ignored until re-enabled
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (enabled) {
            enabled = false;
            notifyItemClickListener();
            // Every row is rebound once enabled has changed.
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void notifyItemClickListener() {
        if (itemClickListener != null) {
            // The parent, view, position and id are all empty, so the listener learns only that
            // some option was chosen, not which one.
            itemClickListener.onItemClick(null, null, 0, 0);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
