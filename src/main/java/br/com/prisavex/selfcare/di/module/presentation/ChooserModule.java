/*
 * Holds the view and callback for the payment-method chooser screen and builds its presenter. The
 * getters hand back what the constructor stored. createChooserPresenter wraps the collaborators it
 * is given in an EligiblePresenterImpl, and ChooserPresenterFactory calls it with values taken
 * from its providers.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presenter.EligiblePresenterImpl;
import br.com.prisavex.selfcare.presentation.LegacyDetailView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.InformPaymentView;

public class ChooserModule {

    private InformPaymentView view;
    private ChangeMopCallback chooser;

    /**
     * Both values are stored as given and are not checked here. A null only surfaces when
     * ChooserFactory or ChooserViewFactory reads it, because their null check then throws.
     */
    public ChooserModule(InformPaymentView view, ChangeMopCallback chooser) {
        this.view = view;
        this.chooser = chooser;
    }

    public InformPaymentView getView() {
        return view;
    }

    public ChangeMopCallback getChooser() {
        return chooser;
    }

    /**
     * Builds a new presenter on every call. The view and callback come from the parameters rather
     * than from the fields, so the caller decides which instances are passed.
     */
    public LegacyDetailView createChooserPresenter(InformPaymentView view, SearchInteractor searchInteractor, AccountInteractor accountInteractor, RemoteConfigManager remoteConfigManager, SessionSettings sessionSettings, AppPreferences appPreferences, ChangeMopCallback chooser, RemoteConfigRepository remoteConfigRepository) {
        return new EligiblePresenterImpl(view, searchInteractor, accountInteractor, remoteConfigManager, sessionSettings, appPreferences, chooser, remoteConfigRepository);
    }

}
