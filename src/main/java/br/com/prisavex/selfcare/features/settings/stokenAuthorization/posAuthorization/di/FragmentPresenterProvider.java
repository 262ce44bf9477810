/*
 * Produces a PosAuthorizationPresenter by handing a view, an AuthService and SessionSettings to
 * the PresenterFactory's createPresenter. FragmentComponent calls the static form with values it
 * gathers itself. The instance get instead pulls each value from its own providers.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di;

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationPresenter;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentPresenterProvider implements Factory<PosAuthorizationPresenter> {
    private Provider<AuthService> authService;
    private PresenterFactory presenterFactory;
    private Provider<SessionSettings> sessionSettings;
    private Provider<PosAuthorizationView> view;

    @Override
    public PosAuthorizationPresenter get() {
        // Each get asks all three providers afresh, in the order view, AuthService,
        // SessionSettings, and builds a new presenter from the results.
        return provideFragmentPresenter(this.presenterFactory, this.view.get(), this.authService.get(), this.sessionSettings.get());
    }

    public static PosAuthorizationPresenter provideFragmentPresenter(PresenterFactory presenterFactory, PosAuthorizationView view, AuthService authService, SessionSettings sessionSettings) {
        return Preconditions.checkNotNull(presenterFactory.createPresenter(view, authService, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
