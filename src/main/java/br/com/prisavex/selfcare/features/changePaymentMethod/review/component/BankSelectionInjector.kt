/*
 * Dagger component that injects DebitMopRegisterFragment using only BankSelectionModule, with no
 * parent component.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.review.component

import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.DebitMopRegisterFragment
import dagger.Component

@Component(modules = [BankSelectionModule::class])
interface BankSelectionInjector {
	fun inject(fragment: DebitMopRegisterFragment)
}
