/*
 * Returns the module's view after a non-null check. The activity component calls the static method
 * when it builds a new presenter implementation.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presenter;

import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the view held by the module. */
public final class WebAuthorizationServiceFactory implements Factory {
    private WebAuthModule module;

    @Override
    public Object get() {
        return createService();
    }

    public WebAuthorizationView createService() {
        return provideService(module);
    }

    public static WebAuthorizationView provideService(WebAuthModule mod) {
        // Throws a NullPointerException with this message if getView yields null.
        return Preconditions.checkNotNull(mod.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
