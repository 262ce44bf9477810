package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemListPresenter;
import br.com.prisavex.selfcare.presenter.ContentListPresenter;
import br.com.prisavex.selfcare.ui.view.ItemListView;

/**
 * Supplies the item list view and a ContentListPresenter, typed as ItemListPresenter. The view is
 * kept exactly as passed in.
 */
public class ItemListModule {
    private ItemListView view;

    public ItemListModule(ItemListView view) {
        this.view = view;
    }

    public ItemListView getView() {
        return view;
    }

    /**
     * A new presenter is created per call, never cached, and takes the view argument rather than
     * the field.
     */
    public ItemListPresenter providePresenter(ItemListView view, ProductInteractor productInteractor,
            SessionSettings sessionSettings) {
        return new ContentListPresenter(view, productInteractor, sessionSettings);
    }
}
