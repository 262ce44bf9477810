/*
 * Lists the callbacks a capex package-finalize screen offers its presenter. They cover loading,
 * content and empty states, errors, package and slot displays, the total price, scheduling and the
 * result of an upgrade request.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex

import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse

interface PackageFinalizeCapexView {

    fun hideLoading()

    fun showConfirmation()

    fun showContent()

    fun showEmptyState()

    fun showError(throwable: Throwable)

    fun showLoading()

    fun showPackage(upgradePackage: UpgradePackage)

    fun showPackages(currentPackage: UpgradePackage, upgradePackage: UpgradePackage)

    fun showScheduledUpgrade(orderId: String, scheduledDate: String, scheduledTime: UpgradePackage)

    fun showSelectedPackage(upgradePackage: UpgradePackage)

    fun showSlotEquipment(slots: LosesWins, position: Int, totalSlot: UpgradePackage)

    fun showSlots(slots: List<SlotItemView>)

    /**
     * Takes the total as a raw Double, so any currency formatting is up to the implementing
     * screen.
     */
    fun showTotalPrice(totalPrice: Double)

    fun showUpgradeRequest(response: PackageUpgradeResponse, upgradePackage: UpgradePackage)

}
