/*
 * Supplies a second-step presenter from the module's providePresenter, refusing a null result with
 * NullPointerException. get and the no-argument form delegate through the module field.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepPresenter;

public final class TertiaryOnBoardingPresenterProvider implements Factory<SecondStepPresenter> {

    private SecondStepModule module;

    @Override
    public SecondStepPresenter get() {
        return providePresenter();
    }

    public SecondStepPresenter providePresenter() {
        return providePresenter(module);
    }

    /**
     * The component uses this static entry with its own module, so it calls the module directly on
     * every injection.
     */
    public static SecondStepPresenter providePresenter(SecondStepModule module) {
        return Preconditions.checkNotNull(module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
