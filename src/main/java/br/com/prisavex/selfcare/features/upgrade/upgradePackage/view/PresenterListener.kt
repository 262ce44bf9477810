/*
 * Callback contract that hands an UpgradePackageFragment to a listener through onPresenter.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.view

import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageFragment

interface PresenterListener{
    fun onPresenter(presenter: UpgradePackageFragment)
}
