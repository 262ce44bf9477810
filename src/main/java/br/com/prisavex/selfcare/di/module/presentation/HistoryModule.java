/*
 * Holds the cart view and exposes an existing BannerPresenter as the screen's SelectionListView.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.presentation.SelectionListView;
import br.com.prisavex.selfcare.presenter.BannerPresenter;
import br.com.prisavex.selfcare.ui.view.CartView;

public class HistoryModule {

    private CartView view;

    public HistoryModule(CartView view) {
        this.view = view;
    }

    public CartView getView() {
        return view;
    }

    /**
     * The presenter arrives already built and is returned as is, with no wrapping or copying.
     */
    public SelectionListView createHistoryPresenter(BannerPresenter presenter) {
        return presenter;
    }
}
