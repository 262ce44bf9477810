/*
 * Dagger component for the success fragment, built on AppComponent. Any SessionStore that
 * SuccessModule needs must come from a provision AppComponent exposes.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessFragment
import dagger.Component

@Component(dependencies = [(AppComponent::class)], modules = [(SuccessModule::class)])
interface SuccessComponent {
    fun inject(fragment: SuccessFragment)
}
