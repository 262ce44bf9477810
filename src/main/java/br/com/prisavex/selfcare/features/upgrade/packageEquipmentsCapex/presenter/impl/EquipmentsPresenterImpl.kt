/*
 * Drives the equipment slot screen from slot state assigned from outside. slotManager must be set
 * before start, saveEquipments, proceedToPayment or updateActions run, because its getter forces
 * the stored value non-null. Saving compares the requested slots with the current selection by id
 * and name. A match closes the screen as cancelled. A change calls the upgrade interactor on the
 * io scheduler and returns on the main thread, with loading shown and hidden around it.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.impl

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.EquipmentsScreen
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.EquipmentsPresenter
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList

class EquipmentsPresenterImpl(
    val view: EquipmentsScreen,
    private val interactor: UpgradeInteractor,
    private val userInteractor: SessionSettings,
    private val remoteConfigSky: RemoteConfigRepository
) :
    EquipmentsPresenter {
    private var selectedSlotManager: EquipmentSlotsState? = null
    /**
     * Holds the subscription of each upgrade request sent by sendUpgrade.
     */
    private val subscriptions = SubscriptionList()

    override var upgradePackage: UpgradePackage = UpgradePackage()

    override var slotManager: EquipmentSlotsState
        get() = selectedSlotManager!!
        set(value) { selectedSlotManager = value }

    override fun start() {
        view.bindClickListeners()
        view.showSlots(slotManager)
    }

    override fun saveEquipments(slots: List<PackageSlot>?) {
        // Only id and equipmentName are copied, so the comparison below ignores any other slot
        // data.
        val currentSelection = slotManager.selectedSlots.map { it -> PackageSlot(it.id, it.equipmentName) }
        // An unchanged selection needs no request
        if (slots != null && currentSelection.size == slots.size && currentSelection.containsAll(slots)) {
            view.finishCancelled()
        } else {
            // A null slots list also lands here, and sendUpgrade then sends nothing.
            sendUpgrade(upgradePackage.catalogId, slots)
        }
    }

    private fun sendUpgrade(packageId: String, newSlots: List<PackageSlot>?) {
        newSlots?.let {
            // The upgrade is sent for the signature currently selected in the session settings.
            val signatureId = userInteractor.get().selectedSignature.id
            subscriptions.add(interactor.updatePackageSlots(signatureId, packageId, it)
                .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).doOnSubscribe {
                    view.showLoading()
                }.doOnTerminate {
                    view.hideLoading()
                }.subscribe({ productsBody ->
                    selectedSlotManager?.apply { view.finishWithSlots(this, productsBody.finalPrice, productsBody.suggestIsCapex) }
                }, { error -> view.showError(error) }))
        }
    }

    override fun proceedToPayment() {
        if (slotManager.hasPaidSlots()) {
            val slot = slotManager.firstAvailableSlot
            view.showEquipmentSelected(slot, "pago")
        } else {
            view.showCapexAlert()
        }
    }

    override fun updateActions() {
        // The add button is shown only while at least one free slot remains.
        if (slotManager.hasFreeSlots()) {
            view.showAddButton()
        } else {
            view.hideAddButton()
        }
    }
}
