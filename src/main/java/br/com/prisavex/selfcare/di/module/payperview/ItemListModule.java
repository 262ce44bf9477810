package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemListView;
import br.com.prisavex.selfcare.presenter.ContentListPresenter;
import br.com.prisavex.selfcare.ui.view.PayperviewListView;

/**
 * Supplies the item list view and a ContentListPresenter, typed as ItemListView. The view is
 * kept exactly as passed in.
 */
public class ItemListModule {
    private PayperviewListView view;

    public ItemListModule(PayperviewListView view) {
        this.view = view;
    }

    public PayperviewListView getView() {
        return view;
    }

    /**
     * A new presenter is created per call, never cached, and takes the view argument rather than
     * the field.
     */
    public ItemListView providePresenter(PayperviewListView view, ProductInteractor productInteractor,
            SessionSettings sessionSettings) {
        return new ContentListPresenter(view, productInteractor, sessionSettings);
    }
}
