/*
 * Exposes the module's view through a non-null check. The static form is used directly by the
 * stoken component, and get and createService delegate to it.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component;

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.ValidationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the validation view held by the module. */
public final class StokenServiceProvidesFactory implements Factory {
    private PresenterFactory module;

    @Override
    public Object get() {
        return createService();
    }

    public ValidationView createService() {
        return provideService(module);
    }

    /**
     * Throws a NullPointerException with this message if the module's getView returns null.
     */
    public static ValidationView provideService(PresenterFactory mod) {
        return Preconditions.checkNotNull(mod.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
