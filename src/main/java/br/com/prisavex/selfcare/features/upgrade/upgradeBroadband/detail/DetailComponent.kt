/*
 * Dagger subcomponent that injects the broadband upgrade fragment using the bindings from
 * DetailModule.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandFragment
import dagger.Subcomponent

@Subcomponent(modules = [(DetailModule::class)])
interface DetailComponent {
    fun inject(fragment: UpgradeBroadbandFragment)
}
