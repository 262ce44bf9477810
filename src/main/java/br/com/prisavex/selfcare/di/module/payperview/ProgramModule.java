/*
 * Keeps a GroupedListView and creates a new UpgradePresenter, typed as SimpleDataView, from a view
 * and an OfferInteractor on each createPresenter call.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.presentation.SimpleDataView;
import br.com.prisavex.selfcare.presenter.UpgradePresenter;
import br.com.prisavex.selfcare.ui.view.GroupedListView;

public class ProgramModule {

    private GroupedListView view;

    public ProgramModule(GroupedListView view) {
        this.view = view;
    }

    public GroupedListView getView() {
        return view;
    }

    /**
     * The presenter is bound to the view argument rather than the field.
     */
    public SimpleDataView createPresenter(GroupedListView view, OfferInteractor interactor) {
        return new UpgradePresenter(view, interactor);
    }
}
