/*
 * Declares what the equipment slot screen's presenter offers: the package and slot state it holds,
 * starting the screen, saving a selection, going to payment and refreshing actions.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot

interface EquipmentsPresenter {

    var upgradePackage: UpgradePackage

    var slotManager: EquipmentSlotsState

    fun start()

    fun saveEquipments(slots: List<PackageSlot>?)

    fun proceedToPayment()

    fun updateActions()
}
