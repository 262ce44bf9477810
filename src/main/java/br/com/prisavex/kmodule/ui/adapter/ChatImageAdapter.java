/*
 * Shows the choices of a multiple-choice chat message as image cells. setContent replaces the list
 * and redraws every row. Each holder gets the shared ChatListener, so clicks inside a cell reach
 * the presenter directly.
 */
package br.com.prisavex.kmodule.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.common.event.MultipleChoiceItem;
import br.com.prisavex.kmodule.model2.MultipleChoiceListMessage;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;
import br.com.prisavex.kmodule.ui.view.holder.MultipleItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatImageAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter: setContent copies entries in, so later changes to the message's list
     * are not seen.
     */
    private List<MultipleChoiceItem> items = new ArrayList<>();
    private ChatListener presenter;

    public ChatImageAdapter(ChatListener presenter) {
        this.presenter = presenter;
    }

    public void setContent(MultipleChoiceListMessage message) {
        this.items.clear();
        // A null list from the message makes addAll throw, after the old items were already
        // cleared.
        List<MultipleChoiceItem> list = message.getMultipleChoiceList();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    public MultipleItemViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R2.LayoutIds.cell_sky_chat_image, parent, false);

        return new MultipleItemViewHolder(view, presenter);
    }

    /**
     * Called for every bind, so a recycled holder always shows the item at its current position.
     */
    public void bindViewHolder(@NonNull MultipleItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MultipleItemViewHolder.
        bindViewHolder((MultipleItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
