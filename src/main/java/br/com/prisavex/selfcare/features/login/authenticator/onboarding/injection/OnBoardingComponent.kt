package br.com.prisavex.selfcare.features.login.authenticator.onboarding.injection

import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingActivity

/**
 * Component used inject dependencies on [AuthenticatorOnBoardingActivity]
 *
 * @see OnBoardingModule
 */
interface OnBoardingComponent {
    /**
     * Must run before the lateinit presenter and analytics are read.
     */
    fun inject(activity: AuthenticatorOnBoardingActivity)
}
