package br.com.prisavex.selfcare.features.login.authenticator.onboarding.injection

import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingPresenter
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingView

/**
 * Module responsible for the [AuthenticatorOnBoardingActivity]
 * presenter creation
 *
 * @param view the view that leads the presenter creation
 */
class OnBoardingModule(private val view: AuthenticatorOnBoardingView) {

    /**
     * Each call builds a new presenter bound to the given view, here the activity itself.
     */
    fun providePresenter(): AuthenticatorOnBoardingPresenter {
        return AuthenticatorOnBoardingPresenterImpl(view)
    }
}
