/*
 * Injection entry point that fills the injected members of an AuthenticatorStepperActivity.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.di

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity

interface AuthenticatorStepperActivityInjector {

    fun inject(activity: AuthenticatorStepperActivity)

}
