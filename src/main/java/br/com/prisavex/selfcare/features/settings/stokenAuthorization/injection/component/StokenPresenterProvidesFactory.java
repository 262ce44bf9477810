/*
 * Turns a module plus four dependencies into a non-null validation presenter. The static
 * providePresenter does the work and is what the stoken component calls. The instance path reads
 * one value from each provider field and forwards them to that same method.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component;

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.ValidationPresenter;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.ValidationView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the validation presenter built by the module. */
public final class StokenPresenterProvidesFactory implements Factory {
    private PresenterFactory module;
    private Provider<ValidationView> serviceProvider;
    private Provider<AuthService> authServiceProvider;
    private Provider<SessionSettings> sessionSettingsProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ValidationPresenter createPresenter() {
        // Reads each provider exactly once per call, so the values' lifetimes depend on what those
        // providers return.
        return providePresenter(module, serviceProvider.get(), authServiceProvider.get(), sessionSettingsProvider.get(), remoteConfigProvider.get());
    }

    /**
     * Forwards the arguments unchanged to the module's create. A null result throws a
     * NullPointerException with the message, so callers always receive a presenter.
     */
    public static ValidationPresenter providePresenter(PresenterFactory mod, ValidationView service, AuthService authService, SessionSettings sessionSettings, RemoteConfigRepository repository) {
        return Preconditions.checkNotNull(mod.create(service, authService, sessionSettings, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
