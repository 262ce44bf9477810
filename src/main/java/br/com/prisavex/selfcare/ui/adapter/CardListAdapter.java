/*
 * Feeds a RecyclerView from a list of CardContent items, where each item's getType value picks the
 * kind of holder. ActionFactory builds holders from that type together with the analytics, action
 * context and card config this adapter holds. Each bind then gives the holder its item plus the
 * shared header holder and cardKey.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.Card;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.holder.BaseCardViewHolder;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<BaseCardViewHolder> {

    private List<CardContent> cards;
    private HomeCardsAdapter.CustomViewHolder headerHolder;
    private ActionContext actionContext;
    private Card config;
    private EventTracker analytics;
    private final String cardKey;

    public CardListAdapter(
            List<CardContent> cards,
            HomeCardsAdapter.CustomViewHolder headerHolder,
            ActionContext actionContext,
            Card config,
            EventTracker analytics,
            String cardKey
    ) {
        this.actionContext = actionContext;
        this.headerHolder = headerHolder;
        this.cards = cards;
        this.config = config;
        this.analytics = analytics;
        this.cardKey = cardKey;
    }

    @Override
    public BaseCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is whatever getItemViewType returned for the position, so the factory receives
        // the item's type.
        return ActionFactory.createViewHolder(parent, analytics, viewType, actionContext, config);
    }

    @Override
    public void onBindViewHolder(BaseCardViewHolder holder, int position) {
        CardContent card = cards.get(position);
        // Every row gets the same headerHolder and cardKey; only the CardContent changes per
        // position.
        holder.bind(card, headerHolder, cardKey);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item maps to view type 0, which then reaches ActionFactory as viewType.
        if(cards == null || cards.get(position) == null) {
            return 0;
        }

        return cards.get(position).getType();
    }
}
