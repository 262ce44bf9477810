/*
 * Turns a StokenOptionsPresenterFactory and an AuthService provider into StokenOptionsPresenter
 * instances. get and createTokenView read one AuthService per call and delegate to the static
 * provideTokenView, which DaggerTokenManagerComponent calls directly.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsPresenter;

public final class TokenFactory implements Factory {

    private StokenOptionsPresenterFactory tokenModule;

    private Provider<AuthService> authServiceProvider;

    @Override
    public Object get() {
        return createTokenView();
    }

    public StokenOptionsPresenter createTokenView() {
        return provideTokenView(tokenModule, authServiceProvider.get());
    }

    public static StokenOptionsPresenter provideTokenView(StokenOptionsPresenterFactory module, AuthService autheticator) {
        // Throws NullPointerException if the module returns null, so callers never get a null
        // presenter.
        return Preconditions.checkNotNull(module.createPresenter(autheticator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
