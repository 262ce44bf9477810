/*
 * Lists what a presenter can ask the summary screen to display. It covers the total price, the
 * gains and losses of a package option, product and equipment details, and payment options once an
 * upgrade response arrives. It also covers errors, loading state, confirmation and terms, and
 * leaving the screen or the whole flow.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary

import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse

interface UpgradeSummaryView
{
	fun showTotalPrice( price :Double)
	fun showOption( option :LosesWins, index :Int, product :UpgradePackage)
	fun showProduct(it: UpgradePackage?)
	fun showProductChange( current :UpgradePackage?, target :UpgradePackage?)
	fun showEquipment(it: UpgradePackage?, equipments: EquipmentSlotsState)
	// Receives the upgrade response together with the package it belongs to.
	fun showPaymentOption(it: PackageUpgradeResponse, product: UpgradePackage?)
	fun showError(error: Throwable)
	fun showEquipments(listEquipments: List<SlotItemView>)
	fun showSelectedProduct( product: UpgradePackage?)
	fun showLoading()
	fun showProductDetails(product: UpgradePackage?)
	fun hideLoading()
	fun showConfirmation()
	fun navigateBack()
	fun showTerms()
	fun finishFlow()
}
