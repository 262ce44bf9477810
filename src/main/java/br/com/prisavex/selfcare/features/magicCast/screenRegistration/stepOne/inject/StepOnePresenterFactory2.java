package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationView;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.ScreenRegistrationPresenter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import javax.a.a_2;

public final class StepOnePresenterFactory2 implements b_2 {
    private StepOnePresenterFactory module;

    private a_2<RegistrationView> repositoryProvider;

    private a_2<ChannelInteractor> interactorProvider;

    private a_2<AppPreferences> dataRepositoryProvider;

    @Override
    public Object b() {
        return get();
    }

    public ScreenRegistrationPresenter get() {
        return providePresenter(module, repositoryProvider.b(), interactorProvider.b(), dataRepositoryProvider.b());
    }

    /**
     * repository is the view from StepOneRepositoryFactory. The component supplies interactor from
     * getSkyPlayInteractor.
     */
    public static ScreenRegistrationPresenter providePresenter(StepOnePresenterFactory module, RegistrationView repository, ChannelInteractor interactor, AppPreferences dataRepository) {
        return e_2.a(module.createPresenter(repository, interactor, dataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
