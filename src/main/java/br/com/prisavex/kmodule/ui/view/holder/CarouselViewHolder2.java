/*
 * Shows a message's feedback options as a horizontal list. The holder registers itself as the
 * FeedbackAdapter's item click listener. The first tap after a bind sends the chosen
 * FeedbackMessage to the ChatListener and asks the KAdapter to remove its indicator. Later taps
 * are ignored until the next bind resets the clicked flag.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.FeedbackListMessage;
import br.com.prisavex.kmodule.model2.FeedbackMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.adapter.FeedbackAdapter;
import br.com.prisavex.kmodule.ui.adapter.KAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class CarouselViewHolder2 extends BaseChatViewHolder implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the first tap per bind is submitted, so a double tap cannot send two answers.
        if (!this.clicked) {
            // The adapter position indexes straight into the bound feedback list, and each entry
            // must be a FeedbackMessage or this cast throws.
            FeedbackMessage message = (FeedbackMessage) carousel.getFeedbackList().get(i);
            actionListener.onFormSubmitted(message);
            kAdapter.removeIndicator();
        }

        this.clicked = true;
    }

    private FeedbackListMessage carousel;
    private FeedbackAdapter adapter = new FeedbackAdapter();
    private boolean clicked;
    /**
     * This field has no initializer on purpose. Java runs field initializers after super()
     * returns, so an initializer would overwrite the view that bindViews set during super().
     */
    private RecyclerView recyclerView;
    private KAdapter kAdapter;
    private final ChatListener actionListener;

    public CarouselViewHolder2(View itemView, ChatListener actionListener, KAdapter kAdapter) {
        super(itemView);
        adapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // recyclerView is already set here, because the base constructor called bindViews before
        // this body ran.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        this.kAdapter = kAdapter;
        this.actionListener = actionListener;
    }

    @Override
    public void bind(Typed output) {
        this.carousel = (FeedbackListMessage) output;
        this.adapter.setItems(this.carousel.getFeedbackList());
        // Clearing the flag lets a recycled holder accept a click for its new message.
        this.clicked = false;
    }

    @Override
    protected void bindViews(View itemView) {
        this.recyclerView = itemView.findViewById(R2.ViewIds.cell_sky_chat_carousel_recycler_view);
    }
}
