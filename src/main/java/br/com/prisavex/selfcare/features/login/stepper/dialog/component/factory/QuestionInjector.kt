/*
 * Declares the contract for injecting dependencies into a QuestionFragment instance.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory

import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionFragment

interface QuestionInjector {

	fun inject(fragment: QuestionFragment)

}
