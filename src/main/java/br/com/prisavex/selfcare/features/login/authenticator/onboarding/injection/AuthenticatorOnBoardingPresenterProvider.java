/*
 * Produces the onboarding activity's presenter by calling the module's providePresenter, rejecting
 * a null result with NullPointerException. The instance methods route to the static one through
 * the module field.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingPresenter;

public final class AuthenticatorOnBoardingPresenterProvider implements Factory<AuthenticatorOnBoardingPresenter> {

    private OnBoardingModule module;

    @Override
    public AuthenticatorOnBoardingPresenter get() {
        return providePresenter();
    }

    public AuthenticatorOnBoardingPresenter providePresenter() {
        return providePresenter(module);
    }

    /**
     * Called directly by the component with its module. The module decides whether the presenter
     * is a fresh or a shared object.
     */
    public static AuthenticatorOnBoardingPresenter providePresenter(OnBoardingModule module) {
        return Preconditions.checkNotNull(module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
