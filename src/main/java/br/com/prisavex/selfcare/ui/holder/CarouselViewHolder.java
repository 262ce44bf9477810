/*
 * Card holder showing a horizontal carousel of banners that starts with four empty banners and is
 * refilled by onSuccess. bind builds the adapter over the items list and hands this holder, as its
 * CardCallback, to the navigator with the card's service link. A tapped banner's action and value
 * go through ActionFactory and the resulting action runs. bind must run before onSuccess, since
 * items and adapter are created there.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.adapter.CarouselViewHolderAdapter;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class CarouselViewHolder extends BaseCardViewHolder implements BaseCardViewHolder.CardCallback {

    private ActionContext viewHolderContext;
    /**
     * Built once per holder from the remote config and reused for every banner click.
     */
    private ActionFactory clickHandler;

    @BindView(R.id.rv_itens)
    RecyclerView rvItens;
    private CarouselViewHolderAdapter adapter;
    private List<Banner2> items;

    private InvoiceActionListener binder;

    public CarouselViewHolder(View itemView, ActionContext viewHolderContext) {
        super(itemView, viewHolderContext);
        this.viewHolderContext = viewHolderContext;
        this.binder = viewHolderContext.getNavigator();
        this.clickHandler = new ActionFactory(viewHolderContext.getRemoteConfig());
    }

    @Override
    public void bind(CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String className) {
        // A fresh list is made on every bind, so a recycled holder starts again from the
        // placeholders.
        fillPlaceholderItems();
        adapter = new CarouselViewHolderAdapter(viewHolderContext.getActivity(), items);
        rvItens.setAdapter(adapter);
        rvItens.setLayoutManager(new LinearLayoutManager(viewHolderContext.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvItens.setHasFixedSize(true);

        // Passes this holder as the callback; onStart and onFailure do nothing here, so only
        // onSuccess changes what is shown.
        binder.bindHolder(this, cardContent.getServiceLink());
    }

    private void fillPlaceholderItems() {
        items = new ArrayList<>();
        items.add(new Banner2());
        items.add(new Banner2());
        items.add(new Banner2());
        items.add(new Banner2());
    }

    @Override
    protected void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onStart() { }

    @Override
    public void onSuccess(List<Banner2> banners) {
        // The list is cleared and refilled in place rather than reassigned, keeping the same
        // object that bind passed to the adapter.
        items.clear();

        items.addAll(banners);
        adapter.notifyDataSetChanged();
        // Clicks are wired only after real banners arrive, so this holder sets no click listener
        // while the placeholders are shown.
        adapter.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the refilled items list, so it must match the adapter's current data.
        Banner2 banner = items.get(position);
        ActionFactory clickHandler = this.clickHandler;

        clickHandler.createAction(
                banner.getAction(),
                null,
                banner.getValue(),
                viewHolderContext.getAnalytics(),
                viewHolderContext
        ).execute();
    }

    @Override
    public void onFailure() { }
}
