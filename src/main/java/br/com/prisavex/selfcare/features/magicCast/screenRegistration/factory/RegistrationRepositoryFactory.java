/*
 * Exposes the view held by a PresenterFactory module, throwing NullPointerException rather than
 * returning null. RegistrationComponentImpl uses provideRepository for the presenter's first
 * argument, so the view always comes from the module.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationView;

public final class RegistrationRepositoryFactory implements Factory<RegistrationView> {
    private PresenterFactory module;

    @Override

    public RegistrationView get() {
        return provideRepository(module);
    }

    public static RegistrationView provideRepository(PresenterFactory module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
