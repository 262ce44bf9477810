package br.com.prisavex.selfcare.ui.view;

import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.ui.holder.OffersViewHolder;

import java.util.List;

/**
 * Extends three listener interfaces, so implementers must handle scroll changes, adapter item
 * clicks and OfferListener callbacks.
 */
public interface OffersView extends ViewTreeObserver.OnScrollChangedListener, AdapterView.OnItemClickListener, OffersViewHolder.OfferListener {

    void filterOffers(String programName);

    void previewOffer(ProductGroup product);

    void shareOffer(Program selectedProgram);

    /**
     * Receives a Program and a ProductGroup in that order; the two types cannot be swapped.
     */
    void addProduct(Program okProgram, ProductGroup cancelProduct);

    void showOffers(List<Program> originalOfferList);

    void showTitle(String title);

    void updateOffers(List<Program> offerList);

    void showProgramOffer(String title, Program program);

    /**
     * Both this and showProductOptions pass a ProductGroup together with its OptionalItem list.
     */
    void showOptionalItems(ProductGroup productGroup, List<OptionalItem> optionalItems);

    void showProductOptions(String title, ProductGroup productGroup, List<OptionalItem> options);
}
