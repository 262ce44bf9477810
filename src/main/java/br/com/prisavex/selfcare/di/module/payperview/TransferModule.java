/*
 * Holds one TransferView and builds a ChannelPurchasePresenter, typed as TaskView, from a view, a
 * BillInteractor, a SessionStore and SessionSettings. getView returns the stored view, while
 * providePresenter uses the view it is passed.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.TaskView;
import br.com.prisavex.selfcare.presenter.ChannelPurchasePresenter;
import br.com.prisavex.selfcare.ui.view.TransferView;

public class TransferModule {
    private TransferView view;

    public TransferModule(TransferView view) {
        this.view = view;
    }

    public TransferView getView() {
        return view;
    }

    /**
     * Each call returns a new presenter, and nothing is cached in the module.
     */
    public TaskView providePresenter(
            TransferView view,
            BillInteractor billInteractor,
            SessionStore sessionStore,
            SessionSettings sessionSettings
    ) {
        return new ChannelPurchasePresenter(view, billInteractor, sessionStore, sessionSettings);
    }
}
