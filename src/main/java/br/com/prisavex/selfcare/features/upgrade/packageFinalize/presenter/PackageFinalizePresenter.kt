/*
 * Declares what a package-finalize screen asks of its presenter: check an offer, confirm, schedule
 * or submit an upgrade.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter

import br.com.prisavex.selfcare.model.PackageOffer

interface PackageFinalizePresenter {

    fun checkPackage(upgradePackage: PackageOffer)

    fun confirm()

    fun scheduleUpgrade(upgradePackage: PackageOffer, currentPackage: PackageOffer)

    fun submitUpgrade(upgradePackage: PackageOffer)
}
