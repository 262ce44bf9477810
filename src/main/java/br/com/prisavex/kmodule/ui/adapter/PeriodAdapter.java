/*
 * Shows recharge plans as period rows and accepts one choice. Each holder is bound with this
 * adapter as its click listener. The first click clears enabled and tells the outer listener once.
 * The rows are not rebound afterwards. setEnabled(true) lets the next click through.
 */
package br.com.prisavex.kmodule.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.RechargePlan;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;
import br.com.prisavex.kmodule.ui.view.holder.PeriodHolder;

import java.util.List;

public class PeriodAdapter extends RecyclerView.Adapter implements AdapterView.OnItemClickListener {

    private ChatListener presenter;

    private boolean enabled = true;

    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Null until setItems runs, and getItemCount reads it directly, so items must be set before
     * layout. The caller's list is kept by reference.
     */
    private List<RechargePlan> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PeriodHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PeriodAdapter(ChatListener presenter) {
        this.presenter = presenter;
    }

    @NonNull
    public PeriodHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R2.LayoutIds.item_k_period, parent, false);
        return new PeriodHolder(view, this, presenter);
    }

    public void bindViewHolder(@NonNull PeriodHolder holder, int position) {
        // Reassigned on each bind, because recycled holders are reused across positions.
        holder.setOnItemClickListener(this);
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<RechargePlan> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void notifyItemClickListener() {
        if (itemClickListener != null) {
            // Only fixed empty arguments are sent, so the listener cannot tell which plan was
            // clicked.
            itemClickListener.onItemClick(null, null, 0, 0);
        }
    }

    // Only the first click is forwarded; later clicks are ignored until re-enabled
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing the flag before notifying means a click triggered from inside the listener is
        // already dropped.
        if (enabled) {
            enabled = false;
            notifyItemClickListener();
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
