package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationPresenter;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationView;
import javax.a.a_2;

public final class RegistrationPresenterFactory implements b_2 {
    private PresenterFactory module;

    private a_2<RegistrationView> repositoryProvider;

    private a_2<CastManager> interactorProvider;

    private a_2<AppPreferences> dataRepositoryProvider;

    @Override
    public Object b() {
        return get();
    }

    /**
     * Takes one value from each provider per call and has the module build a fresh presenter from
     * them.
     */
    public RegistrationPresenter get() {
        return providePresenter(module, repositoryProvider.b(), interactorProvider.b(), dataRepositoryProvider.b());
    }

    /**
     * Despite its name, repository holds the view that RegistrationRepositoryFactory takes from
     * module.getView(). The module builds the presenter from that view, the cast manager and the
     * preferences.
     */
    public static RegistrationPresenter providePresenter(PresenterFactory module, RegistrationView repository, CastManager interactor, AppPreferences dataRepository) {
        return e_2.a(module.createPresenter(repository, interactor, dataRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
