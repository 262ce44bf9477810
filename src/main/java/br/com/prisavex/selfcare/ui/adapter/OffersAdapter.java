/*
 * Shows a list of OptionalItem offers in a RecyclerView, with one offer cell per item. Creating
 * and binding go through the public inflateHolder and bindOffer methods, and every holder shares
 * one listener taken from the context.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.ui.holder.OffersViewHolder;

import java.util.List;

public class OffersAdapter extends RecyclerView.Adapter<OffersViewHolder> {

    /**
     * Set only by the constructor, which casts the context to the listener type. The context must
     * implement OffersViewHolder.OfferListener, or construction throws ClassCastException.
     */
    private OffersViewHolder.OfferListener listener;
    /**
     * The caller's list is kept, not copied, so its size sets getItemCount. Any change to it needs
     * a notify call before the RecyclerView shows it.
     */
    private final List<OptionalItem> offers;

    private final Context context;

    @Override
    public void onBindViewHolder(OffersViewHolder holder, int position) {
        bindOffer(holder, position);
    }

    @Override
    public OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public OffersAdapter(Context ctx, List<OptionalItem> offers) {
        this.context = ctx;
        this.offers = offers;
        this.listener = (OffersViewHolder.OfferListener) context;
    }

    public OffersViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_payperview_premiere_offer, parent, false);

        // Every holder receives the same listener instance, so a click on any cell goes to the
        // context.
        return new OffersViewHolder(itemView, listener);
    }

    public void bindOffer(OffersViewHolder holder, int position) {
        // The holder also receives the context along with the item at this position.
        holder.bind(offers.get(position), context);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }


}
