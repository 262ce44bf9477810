/*
 * Hands out the step-one view held by a StepOnePresenterFactory module and throws
 * NullPointerException when the module has none. StepOneComponentImpl calls provideRepository
 * directly for the presenter's first argument.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationView;

public final class StepOneRepositoryFactory implements Factory<RegistrationView> {
    private StepOnePresenterFactory module;

    @Override

    public RegistrationView get() {
        return provideRepository(module);
    }

    public static RegistrationView provideRepository(StepOnePresenterFactory module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
