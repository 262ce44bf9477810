/*
 * Declares the contract for injecting dependencies into an IdposFragment instance.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposFragment

interface StepperInjector {

	fun inject(fragment: IdposFragment)

}
