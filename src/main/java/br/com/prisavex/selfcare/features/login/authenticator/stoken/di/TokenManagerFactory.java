/*
 * Produces StokenGenerationPresenter instances from a StokenPresenterFactory plus AuthService and
 * RemoteConfigRepository providers. get and createTokenManager fetch one value from each provider
 * per call and delegate to the static provideTokenManager. DaggerTokenComponent also calls
 * provideTokenManager, using AppComponent values.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class TokenManagerFactory implements Factory {

    private StokenPresenterFactory tokenModule;

    private Provider<AuthService> authServiceProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;

    @Override
    public Object get() {
        return createTokenManager();
    }

    public StokenGenerationPresenter createTokenManager() {
        return provideTokenManager(tokenModule, authServiceProvider.get(), remoteConfigProvider.get());
    }

    public static StokenGenerationPresenter provideTokenManager(StokenPresenterFactory module, AuthService autheticator, RemoteConfigRepository remoteConfig) {
        // The module's result is null-checked, so a null presenter throws NullPointerException
        // instead of reaching the fragment.
        return Preconditions.checkNotNull(module.createPresenter(autheticator, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
