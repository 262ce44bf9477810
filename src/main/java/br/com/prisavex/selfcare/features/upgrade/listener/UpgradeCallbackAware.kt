/*
 * Lets a component receive the StoreFragment it calls back into.
 */
package br.com.prisavex.selfcare.features.upgrade.listener

import br.com.prisavex.selfcare.features.upgrade.store.StoreFragment

interface UpgradeCallbackAware {
    fun setCallback(upgradeCallback: StoreFragment)
}
