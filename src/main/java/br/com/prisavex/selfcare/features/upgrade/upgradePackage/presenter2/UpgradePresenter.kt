/*
 * Contract the upgrade-package view uses to start and stop loading, forward pay-per-view
 * selections and read the current offer.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2

import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program

interface UpgradePresenter {
    fun start()
    fun stop()
    fun onPayPerViewSelected(payperview: Program, models: List<Program>?)
    fun getSelectedOffer(): PackageOffer
}
