/*
 * Turns a PresenterFactory module plus a view, a CastManager and AppPreferences into a
 * RegistrationPresenter, and never yields null. RegistrationComponentImpl calls the static
 * providePresenter directly with values it has just fetched. get() does the same by pulling each
 * argument from its Provider field.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationPresenter;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationView;
import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<RegistrationPresenter> {
    private PresenterFactory module;

    private Provider<RegistrationView> repositoryProvider;

    private Provider<CastManager> interactorProvider;

    private Provider<AppPreferences> dataRepositoryProvider;

    @Override
    public RegistrationPresenter get() {
        // Each call asks all three providers again, in argument order, before delegating to
        // providePresenter.
        return providePresenter(module, repositoryProvider.get(), interactorProvider.get(), dataRepositoryProvider.get());
    }

    public static RegistrationPresenter providePresenter(PresenterFactory module, RegistrationView repository, CastManager interactor, AppPreferences dataRepository) {
        // A null from createPresenter becomes a NullPointerException carrying this message instead
        // of reaching the caller.
        return Preconditions.checkNotNull(module.createPresenter(repository, interactor, dataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
