/*
 * Dagger subcomponent declaring field injection for OtherEquipmentFragment, with the presenter
 * supplied by OtherEquipmentModule.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.component

import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentFragment
import dagger.Subcomponent

@Subcomponent(modules = [(OtherEquipmentModule::class)])
interface OtherEquipmentComponent {
    fun inject(component: OtherEquipmentFragment)
}
