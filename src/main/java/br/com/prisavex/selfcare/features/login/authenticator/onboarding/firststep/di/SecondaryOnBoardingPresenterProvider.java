/*
 * Supplies a first-step presenter by delegating to the module's providePresenter and turning a
 * null result into a NullPointerException with a fixed message.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepPresenter;

public final class SecondaryOnBoardingPresenterProvider implements Factory<FirstStepPresenter> {

    private FirstStepModule module;

    @Override
    public FirstStepPresenter get() {
        return providePresenter();
    }

    public FirstStepPresenter providePresenter() {
        return providePresenter(module);
    }

    /**
     * This static form is the one the component calls, passing its own module. get and the
     * no-argument form reach it through the module field.
     */
    public static FirstStepPresenter providePresenter(FirstStepModule module) {
        return Preconditions.checkNotNull(module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
