/*
 * Holds one DialogsView and builds a PayperviewPresenter, typed as PayperviewDetailPresenter, from
 * a view, product and notification interactors, a SessionStore and SessionSettings. getView
 * returns the stored view, while providePresenter ignores that field and uses its own view
 * argument.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;
import br.com.prisavex.selfcare.presenter.PayperviewPresenter;
import br.com.prisavex.selfcare.ui.view.DialogsView;

public class DialogsModule {
    private DialogsView view;

    public DialogsModule(DialogsView view) {
        this.view = view;
    }

    public DialogsView getView() {
        return view;
    }

    /**
     * Each call builds a fresh presenter, and the module keeps no reference to it.
     */
    public PayperviewDetailPresenter providePresenter(
            DialogsView view,
            ProductInteractor productInteractor,
            NotificationInteractor notificationInteractor,
            SessionStore sessionStore,
            SessionSettings sessionSettings

    ) {
        return new PayperviewPresenter(view, productInteractor, notificationInteractor, sessionStore, sessionSettings);
    }
}
