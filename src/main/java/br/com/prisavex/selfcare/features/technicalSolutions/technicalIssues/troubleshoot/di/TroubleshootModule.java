/*
 * Holds the TroubleshootScreen given at construction. It turns that screen, with an account
 * interactor, session settings and a remote config repository, into a TroubleshootPresenterImpl.
 * TroubleshootViewFactory reads the stored screen, and TroubleshootPresenterFactory calls
 * providePresenter with it.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootPresenterImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootScreen;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class TroubleshootModule {
    private TroubleshootScreen view;

    public TroubleshootModule(TroubleshootScreen view) {
        this.view = view;
    }

    public TroubleshootScreen getView() {
        return view;
    }

    /**
     * Each call creates a new presenter; the view argument is used, not the stored field.
     */
    public TroubleshootPresenter providePresenter(TroubleshootScreen view, AccountInteractor accountInteractor, SessionSettings sessionSettings, RemoteConfigRepository remoteConfigRepository) {
        return new TroubleshootPresenterImpl(view, accountInteractor, sessionSettings, remoteConfigRepository);
    }
}
