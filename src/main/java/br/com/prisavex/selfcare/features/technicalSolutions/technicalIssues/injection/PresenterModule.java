/*
 * Holds the screen's TechnicalIssuesView and builds a TechnicalIssuesPresenterImpl from a view and
 * six dependencies. TechnicalIssuesComponentImpl reads the view through ViewProvider.provideView,
 * which calls getView, then passes it back into createPresenter.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesPresenterImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class PresenterModule {
    /**
     * Set once by the constructor; ViewProvider throws NullPointerException if it is null.
     */
    private TechnicalIssuesView view;

    public PresenterModule(TechnicalIssuesView view) {
        this.view = view;
    }

    public TechnicalIssuesView getView() {
        return this.view;
    }

    /**
     * Uses the view parameter rather than the field, and returns a new presenter on every call.
     * Each injection therefore gets its own subscriptions and timeout.
     */
    public TechnicalIssuesPresenter createPresenter(TechnicalIssuesView view,
                                                    AppPreferences sessionStorage,
                                                    NotificationInteractor notificationInteractor,
                                                    SessionSettings customerInteractor,
                                                    AccountInteractor accountInteractor,
                                                    RemoteConfigManager firebaseTracker,
                                                    RemoteConfigRepository remoteConfig
    ) {
        // Argument order must match the TechnicalIssuesPresenterImpl constructor;
        // accountInteractor fills its signature interactor slot.
        return new TechnicalIssuesPresenterImpl(view, sessionStorage, notificationInteractor, customerInteractor, accountInteractor, firebaseTracker, remoteConfig);
    }
}
