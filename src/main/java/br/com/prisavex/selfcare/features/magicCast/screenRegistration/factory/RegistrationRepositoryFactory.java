package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationView;

public final class RegistrationRepositoryFactory implements b_2 {
    private PresenterFactory module;

    @Override
    public Object b() {
        return get();
    }

    public RegistrationView get() {
        return provideRepository(module);
    }

    /**
     * Despite the method name, this returns the module's view rather than a repository. It becomes
     * the first presenter argument.
     */
    public static RegistrationView provideRepository(PresenterFactory module) {
        return e_2.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
