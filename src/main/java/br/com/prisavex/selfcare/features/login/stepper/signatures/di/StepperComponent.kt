/*
 * Dagger component that builds the signatures screen's presenter for SignaturesFragment from
 * StepperModule.
 */
package br.com.prisavex.selfcare.features.login.stepper.signatures.di

import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesFragment

@dagger.Component(modules = [StepperModule::class])
interface StepperComponent {

    fun inject(fragment: SignaturesFragment)
}
