/*
 * Contract for an offers screen that is also its own scroll-change, item-click and OfferListener
 * callback. One implementer therefore both receives UI events and is told what to display: product
 * groups, program details, optional item choices, offer lists that are replaced or appended, and
 * messages.
 */
package br.com.prisavex.selfcare.ui.view;

import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.ui.holder.OffersViewHolder;

import java.util.List;

/**
 * Extending these Android listeners means implementers must also supply onScrollChanged and
 * onItemClick alongside the display calls.
 */
public interface OffersView extends ViewTreeObserver.OnScrollChangedListener, AdapterView.OnItemClickListener, OffersViewHolder.OfferListener {

    void showOfferGroup(ProductGroup productGroup);

    void showOfferDetail(Program program, ProductGroup productGroup);

    void showOfferWithChoices(String title, ProductGroup productGroup, List<OptionalItem> itemList);

    void showOfferChoices(ProductGroup productGroup, List<OptionalItem> optionalItems);

    void showOffers(List<Program> offers);

    void appendOffers(List<Program> offers);

    void showOfferMessage(String internalLink);

    void hideOfferMessage(String message);

    void showOffer(Program offer);

    void showOfferFor(String error, Program offer);
}
