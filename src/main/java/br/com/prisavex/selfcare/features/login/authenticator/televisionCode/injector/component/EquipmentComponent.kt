/*
 * Dagger subcomponent declaring field injection for TelevisionCodeEquipmentFragment, using the
 * presenter binding from EquipmentModule.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component

import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentFragment
import dagger.Subcomponent

@Subcomponent(modules = [(EquipmentModule::class)])
interface EquipmentComponent {
    fun inject(component: TelevisionCodeEquipmentFragment)
}
