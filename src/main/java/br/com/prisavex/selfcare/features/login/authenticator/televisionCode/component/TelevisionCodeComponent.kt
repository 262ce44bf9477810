/*
 * Dagger subcomponent that injects the fields of TelevisionCodeActivity using the binding that
 * TelevisionCodeModule supplies.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.component

import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodeActivity
import dagger.Subcomponent

@Subcomponent(modules = [(TelevisionCodeModule::class)])
interface TelevisionCodeComponent {
    fun inject(component: TelevisionCodeActivity)
}
