/*
 * Contract for an injector that supplies the dependencies of a SecondStepFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.di

import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepFragment

interface SecondStepComponent {
    fun inject(fragment: SecondStepFragment)
}
