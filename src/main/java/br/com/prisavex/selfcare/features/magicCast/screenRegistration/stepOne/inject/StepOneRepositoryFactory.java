package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationView;

public final class StepOneRepositoryFactory implements b_2 {
    private StepOnePresenterFactory module;

    @Override
    public Object b() {
        return get();
    }

    public RegistrationView get() {
        return provideRepository(module);
    }

    /**
     * Despite the method name, this returns the module's view, which becomes the first presenter
     * argument.
     */
    public static RegistrationView provideRepository(StepOnePresenterFactory module) {
        return e_2.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
