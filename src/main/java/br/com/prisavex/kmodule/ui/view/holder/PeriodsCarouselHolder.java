/*
 * Shows a horizontal carousel of recharge plans for one chat message. It owns a PeriodAdapter
 * filled from the bound PeriodListMessage and listens to that adapter's item clicks, turning a
 * selection into a lock on the whole carousel.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.util.AnimationHelper;
import br.com.prisavex.kmodule.model2.PeriodListMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.adapter.PeriodAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class PeriodsCarouselHolder extends BaseChatViewHolder implements AdapterView.OnItemClickListener {

    private final PeriodAdapter adapter;
    private RecyclerView carousel;

    public PeriodsCarouselHolder(View itemView, ChatListener callback) {
        super(itemView);
        this.adapter = new PeriodAdapter(callback);
        this.adapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.carousel.setAdapter(adapter);
        this.carousel.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(Typed data) {
        // Data must be a PeriodListMessage; any other Typed value throws ClassCastException.
        PeriodListMessage periodListMessage = (PeriodListMessage) data;
        this.adapter.setItems(periodListMessage.getPeriodList());
    }

    @Override
    protected void bindViews(View view) {
        carousel = view.findViewById(R2.ViewIds.list_k_periods_carousel);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Turning off the shared adapter flag stops every period row from reacting, and the
        // recursive call disables views already on screen. Position and view are not used.
        adapter.setEnabled(false);
        AnimationHelper.setEnabledRecursive(carousel, false);
    }

}
