/*
 * Declares what the summary screen's presenter offers: loading the summary, switching from a
 * current to a target package, updating equipment with an optional box price, confirming a slot's
 * equipment, showing messages and progress, and going back.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary

import br.com.prisavex.selfcare.features.upgrade.model.EquipmentModel
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment

interface UpgradeSummaryPresenter
{
	fun loadSummary()
	fun changeProduct( current :UpgradePackage?, target :UpgradePackage? )
	fun updateEquipment( customEquipments :EquipmentSlotsState, hasBox :Boolean, boxPrice :Double )
	fun confirmSummary(slotEquipment :SlotEquipment, equipments :EquipmentModel)
	fun addSelectionListener(function :(SlotEquipment, String) -> Unit)
	fun showMessage(title: String, message:String)
	fun showProgress()
	fun hideProgress()
	fun goBack()
}
