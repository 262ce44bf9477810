/*
 * Callback contract that passes the packages feature's UpgradePackageFragment to a listener
 * through onView.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.view

import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageFragment

interface UpgradeViewListener {
    fun onView(view: UpgradePackageFragment)
}
