/*
 * Produces a ScreenRegistrationPresenter from a StepOnePresenterFactory module, a step-one view, a
 * ChannelInteractor and AppPreferences, and refuses a null result. StepOneComponentImpl uses the
 * static providePresenter with values it fetched itself. get() pulls the three arguments from its
 * Provider fields instead.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationView;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.ScreenRegistrationPresenter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import javax.inject.Provider;

public final class StepOnePresenterFactory2 implements Factory<ScreenRegistrationPresenter> {
    private StepOnePresenterFactory module;

    private Provider<RegistrationView> repositoryProvider;

    private Provider<ChannelInteractor> interactorProvider;

    private Provider<AppPreferences> dataRepositoryProvider;

    @Override

    public ScreenRegistrationPresenter get() {
        // Each call fetches every provider's value again, in parameter order.
        return providePresenter(module, repositoryProvider.get(), interactorProvider.get(), dataRepositoryProvider.get());
    }

    public static ScreenRegistrationPresenter providePresenter(StepOnePresenterFactory module, RegistrationView repository, ChannelInteractor interactor, AppPreferences dataRepository) {
        // If the module's createPresenter returns null, this throws NullPointerException with the
        // message rather than passing null on.
        return Preconditions.checkNotNull(module.createPresenter(repository, interactor, dataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
