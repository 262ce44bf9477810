/*
 * Dagger subcomponent that injects the broadband upgrade confirmation fragment, with its presenter
 * supplied by SignatureModule.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationFragment
import dagger.Subcomponent

@Subcomponent(modules = [SignatureModule::class])
interface SignatureComponent {

    fun inject(fragment: UpgradeBroadbandConfirmationFragment)
}
