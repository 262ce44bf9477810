/*
 * Contract for an injector that supplies the dependencies of a FirstStepFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.di

import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepFragment

interface FirstStepComponent {
    fun inject(fragment: FirstStepFragment)
}
