/*
 * Lists feedback messages as rows, one text each. Every holder is given this adapter, so it can
 * report a click through dispatchItemClick. That call forwards the click to an optional
 * AdapterView listener.
 */
package br.com.prisavex.kmodule.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.FeedbackMessage;
import br.com.prisavex.kmodule.ui.view.holder.FeedbackViewHolder;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Stays null until setItems runs, and getItemCount reads it directly, so setItems must come
     * before the list is laid out. The caller's list is kept by reference, not copied.
     */
    private List<FeedbackMessage> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public FeedbackViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R2.LayoutIds.item_k_feedback, parent, false);
        // The holder keeps this adapter so it can later call dispatchItemClick.
        return new FeedbackViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FeedbackViewHolder) holder).setMessage(items.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FeedbackMessage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * There is no AdapterView here, so parent is null. Position is the holder's current adapter
     * position, which can be NO_POSITION while a layout update is pending.
     */
    public void dispatchItemClick(FeedbackViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(
                    null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

}
