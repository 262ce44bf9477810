/*
 * Injection entry point that fills the injected members of AuthenticatorDevicesLimitFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.di

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDevicesLimitFragment

interface StepperViewInjector {

    fun inject(fragment: AuthenticatorDevicesLimitFragment)

}
