/*
 * Maps a presenter implementation to the WebAuthorizationPresenter interface through the module's
 * asPresenter. The activity component calls the static method directly. The instance path pulls
 * the implementation from interactorProvider first.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presenter;

import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationPresenter;
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the presenter interface bound by the module. */
public final class WebAuthorizationPresenterProvidesFactory implements Factory {
    private WebAuthModule module;
    private Provider<WebAuthorizationPresenterImpl> interactorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public WebAuthorizationPresenter createPresenter() {
        return providePresenter(module, interactorProvider.get());
    }

    public static WebAuthorizationPresenter providePresenter(WebAuthModule mod, WebAuthorizationPresenterImpl interactor) {
        // A null from asPresenter throws a NullPointerException with this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(mod.asPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
