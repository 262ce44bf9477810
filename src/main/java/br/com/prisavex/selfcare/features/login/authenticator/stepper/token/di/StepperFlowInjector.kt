/*
 * Injection entry point that fills the injected members of TokenFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token.di

import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.TokenFragment

interface StepperFlowInjector {
    fun inject(fragment: TokenFragment)
}
