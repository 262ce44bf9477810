/*
 * Holds one ContractView given at construction and supplies it, along with new
 * RechargeStorePresenter objects typed as FormView, to the factories in this package.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.presentation.FormView;
import br.com.prisavex.selfcare.presenter.RechargeStorePresenter;
import br.com.prisavex.selfcare.ui.view.ContractView;

public class AccountModule {

    private ContractView view;

    public AccountModule(ContractView view) {
        this.view = view;
    }

    /**
     * Returns the same reference on every call, because the field is set only in the constructor;
     * AccountViewFactory rejects it if null.
     */
    public ContractView getView() {
        return view;
    }

    /**
     * Builds a fresh presenter on each call from the arguments alone, so the presenter is bound to
     * the view passed here rather than to the stored field.
     */
    public FormView createPresenter(ContractView view,
                                    AppPreferences data,
                                    SessionStore session,
                                    RemoteConfigManager firebase) {

        return new RechargeStorePresenter(view, data, session, firebase);
    }
}
