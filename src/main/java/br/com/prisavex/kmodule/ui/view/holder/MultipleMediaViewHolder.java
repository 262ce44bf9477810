/*
 * Shows a MultipleChoiceListMessage as a horizontal list. One ChatImageAdapter is created per
 * holder with the ChatListener, and each bind hands the whole message to the adapter, which
 * supplies the rows.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.MultipleChoiceListMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.adapter.ChatImageAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class MultipleMediaViewHolder extends BaseChatViewHolder {

    private RecyclerView recyclerView;
    private ChatImageAdapter adapter;

    public MultipleMediaViewHolder(View itemView, ChatListener listener) {
        super(itemView);

        // The adapter is assigned after super(), so bindViews must not touch it.
        adapter = new ChatImageAdapter(listener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // recyclerView was set by bindViews during super(), so it can be used here.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(Typed output) {
        bindItems((MultipleChoiceListMessage) output);
    }

    @Override
    protected void bindViews(View itemView) {
        recyclerView = itemView.findViewById(R2.ViewIds.cell_sky_chat_multiple_recycler_view);
    }

    private void bindItems(MultipleChoiceListMessage output) {
        // The adapter gets the whole message, not a list, so it decides which entries to show.
        this.adapter.setContent(output);
    }
}
