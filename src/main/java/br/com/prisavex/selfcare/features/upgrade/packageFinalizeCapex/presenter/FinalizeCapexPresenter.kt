/*
 * Declares what the finalize screen can call: start loading, schedule an installation, confirm,
 * retry a failed request and replace the chosen slots, plus the slot and package lists it reads
 * back.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment

interface FinalizeCapexPresenter {

    val equipments: List<SlotItemView>
    val optionalPackages: List<SlotEquipment>
    val availablePackages: List<SlotEquipment>

    /**
     * The implementation uses these packages only when both are given, and otherwise fetches both
     * itself.
     */
    fun onCreate(upgradePackage: UpgradePackage? = null, currentPackage: UpgradePackage? = null)
    fun scheduleInstallation(scheduledTime: String, scheduledDate: String)
    fun runPendingAction()
    fun onConfirm()
    fun setSlotManager(slotManager: EquipmentSlotsState, fromUpgradeCard: Boolean, totalPrice: Double)
}
