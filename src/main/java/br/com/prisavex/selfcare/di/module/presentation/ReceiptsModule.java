/*
 * Holds the receipts screen's view and builds its mapper and presenter. The mapper from
 * createMapper is one of the inputs that createReceiptsPresenter passes to
 * InvoiceDetailPresenterImpl, along with the view, interactors, settings, preferences and both
 * remote config sources.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PageView;
import br.com.prisavex.selfcare.presenter.InvoiceDetailPresenterImpl;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.ProfileView2;

public class ReceiptsModule {

    private ProfileView2 view;

    public ReceiptsModule(ProfileView2 view) {
        this.view = view;
    }

    public ProfileView2 getView() {
        return view;
    }

    /**
     * Returns a fresh mapper on each call, so a caller that wants one shared instance must keep it
     * itself.
     */
    public ReceiptMapper createMapper() {
        return new ReceiptMapper();
    }

    /**
     * Uses the view parameter rather than the stored field, and builds a new presenter each time
     * it is called.
     */
    public PageView createReceiptsPresenter(ProfileView2 view, SearchInteractor searchInteractor, SessionSettings sessionSettings, RemoteConfigManager remoteConfigManager, RemoteConfigRepository remoteConfigRepository, AppPreferences appPreferences, LoginInteractor loginInteractor, ReceiptMapper receiptMapper) {
        return new InvoiceDetailPresenterImpl(view, searchInteractor, sessionSettings, remoteConfigManager, remoteConfigRepository, appPreferences, loginInteractor, receiptMapper);
    }
}
