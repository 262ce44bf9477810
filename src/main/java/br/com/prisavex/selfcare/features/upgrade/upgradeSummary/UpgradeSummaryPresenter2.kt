/*
 * Presents an upgrade summary: it gets a pair of packages, then that package's slots, then the
 * channel loss figures, and finally sends a finalize request with the chosen equipment. The pair
 * comes either from changeProduct followed by loadSummary, or from two chained fetches
 * (loadUpgradePackage, then loadCurrentEquipment) that lead into loadSlotsForUpgrade and
 * loadPrice. All steps share the package fields, the slot lists, selectedEquipments, slotManager
 * and the free flag. Every request is added to one SubscriptionList so that hideProgress can
 * cancel them together.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary

import br.com.prisavex.selfcare.features.upgrade.model.EquipmentModel
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeRequest
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeSlot
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList

class UpgradeSummaryPresenter2(private val view: UpgradeSummaryView, private val interactor: UpgradeInteractor, private val userInteractor: SessionSettings, private val signatureInteractor: AccountInteractor, private val subscriptions: SubscriptionList = SubscriptionList()) : UpgradeSummaryPresenter {

    /**
     * Read once at construction, so later slot, price and finalize calls keep this id even if the
     * session's selected signature changes. loadUpgradePackage, loadCurrentEquipment and
     * applyEquipmentToSlot read the session again on each call.
     */
    private val signatureId = userInteractor.get().selectedSignature.id
    private var currentEquipment: UpgradePackage? = null
    private var newEquipment: UpgradePackage? = null
    /**
     * Set from the slot response's suggestIsCapex and again by updateEquipment; showProgress uses
     * it to choose its navigation.
     */
    private var free = false

    /**
     * Stays null until the slots load or updateEquipment supplies one; confirmSummary,
     * addSelectionListener and goBack do nothing while it is null.
     */
    private var slotManager: EquipmentSlotsState? = null

    /**
     * Filled from the response's suggest list, while availableSlots comes from its options list;
     * both become empty when the server sends null.
     */
    private var slots: List<SlotEquipment> = ArrayList()
    private var availableSlots: List<SlotEquipment> = ArrayList()

    /**
     * The items sent in the finalize request; set by the slot load, the removal filter and each
     * confirmed slot update.
     */
    private var selectedEquipments: List<SlotItemView> = ArrayList()

    override fun loadSummary() {
        // Both packages must already be set through changeProduct; if either is null, both
        // packages are fetched again from the server.
        newEquipment?.let { newUpgrade ->
            currentEquipment?.let { currentUpgrade ->
                getView().showProduct(currentUpgrade)
                // Starts an async request, so showProductChange below runs before the slot and
                // price data arrive.
                loadSlotsForUpgrade(newUpgrade, currentUpgrade)
                getView().showProductChange(newUpgrade, currentUpgrade)
            } ?: loadUpgradePackage()
        } ?: loadUpgradePackage()
    }

    override fun changeProduct(newEquipment: UpgradePackage?, currentEquipment: UpgradePackage?) {
        this.newEquipment = newEquipment
        this.currentEquipment = currentEquipment
    }

    override fun showProgress() {
        // With free true the view goes back; with free false it shows the terms.
        if (free) getView().navigateBack() else getView().showTerms()
    }

    override fun hideProgress() {
        if (subscriptions.hasSubscriptions()) {
            // In RxJava 1 an unsubscribed SubscriptionList unsubscribes anything added to it
            // later, so requests started after this on the same presenter are cancelled at once.
            subscriptions.unsubscribe()
        }
    }

    override fun showMessage(scheduledTime: String, scheduledDate: String) {
        // Sends nothing unless both packages are known.
        newEquipment?.let { _ ->
            currentEquipment?.let { _ ->
                val request = buildUpgradeRequest(scheduledTime, scheduledDate, selectedEquipments)
                subscriptions.add(interactor.finalizeUpgrade(signatureId, request)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe { getView().showLoading() }
                        .doOnTerminate { getView().hideLoading() }
                        .subscribe({
                            val response = it
                            getView().showPaymentOption(response, currentEquipment)
                        }, {
                            getView().showError(it)
                        }))
            }
        }
    }

    /**
     * The slots field must already be loaded, because removeSelectedEquipments filters against it.
     */
    override fun updateEquipment(slotManager: EquipmentSlotsState, free: Boolean, total: Double) {
        this.free = free
        getView().showTotalPrice(total)
        this.slotManager = slotManager
        removeSelectedEquipments(slotManager)
    }

    override fun confirmSummary(slot: SlotEquipment, equipment: EquipmentModel) {
        slotManager?.let {
            // Sends the slot items as they are now; the new equipment is applied locally only once
            // the server accepts them. With no currentEquipment the catalog id sent is "".
            val slots = it.getSlotItemViews().map { slot -> PackageSlot(slot.id, slot.equipmentName) }
            applyEquipmentToSlot(it, slot, equipment, currentEquipment?.catalogId ?: "", slots)
        }
    }

    // Offers a free slot first, then a paid one; with neither left the flow ends.
    override fun addSelectionListener(onAddNewEquipment: (SlotEquipment, String) -> Unit) {
        // Nothing happens while slotManager is null; both branches pass the state's
        // firstAvailableSlot along with a label string.
        slotManager?.apply {
            when {
                hasFreeSlots() -> onAddNewEquipment(firstAvailableSlot, "gratuito")
                hasPaidSlots() -> onAddNewEquipment(firstAvailableSlot, "pago")
                else -> getView().finishFlow()
            }
        }
    }

    /**
     * Needs slotManager; currentEquipment may still be null when it is passed on.
     */
    override fun goBack() {
        slotManager?.let {
            getView().showEquipment(currentEquipment, it)
        }
    }

    fun loadUpgradePackage() {
        // doOnCompleted runs after onNext, so newEquipment is set before loadCurrentEquipment
        // starts; on error the chain stops there. No hideLoading is set here, so the loader stays
        // until loadPrice ends or the slot request fails.
        subscriptions.add(
                interactor.getCurrentSignatures(userInteractor.get().selectedSignature.id)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe { getView().showLoading() }
                        .doOnCompleted { loadCurrentEquipment() }
                        .subscribe({
                            // If the source emits more than once, the last value wins.
                            newEquipment = it
                        }, {
                            getView().showError(it)
                        })
        )
    }

    fun loadCurrentEquipment() {
        subscriptions.add(interactor.getProductsEligibilities(userInteractor.get().selectedSignature.id)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe({ result ->
                    val list = result
                    if (list.isNotEmpty()) {
                        // The first eligibility becomes the current package; an empty list is only
                        // logged and the flow goes no further.
                        currentEquipment = list[0]
                        getView().showProduct(currentEquipment)
                        getView().showProductChange(newEquipment, currentEquipment)
                        // Passes the fields, so it does nothing if newEquipment never arrived.
                        loadSlotsForUpgrade(newEquipment, currentEquipment)
                    } else {
                        f.a.AppLog.c("Error on load upgrade package from upgrade card flow")
                    }
                }, {
                    getView().showError(it)
                }))
    }

    fun loadSlotsForUpgrade(newEquipment: UpgradePackage?, currentEquipment: UpgradePackage?) {
        newEquipment?.let { newUpgrade ->
            currentEquipment?.let { currentUpgrade ->
                subscriptions.add(
                        interactor.getPackageSlots(signatureId, currentUpgrade.catalogId)
                                .compose(SchedulerProvider.applySchedulers())
                                .doOnSubscribe { getView().showLoading() }
                                .subscribe({
                                    val body = it
                                    slots = body.suggest ?: emptyList()
                                    availableSlots = body.options ?: emptyList()
                                    // Must run before rebuildSlotManager, which builds the state
                                    // from selectedEquipments.
                                    selectedEquipments = slots.toEquipmentList()
                                    rebuildSlotManager()
                                    // Set after the rebuild, and updateEquipment overwrites it
                                    // later.
                                    free = body.suggestIsCapex
                                    getView().showProductDetails(currentEquipment)
                                    getView().showSelectedProduct(newEquipment)
                                    loadPrice(newUpgrade, currentUpgrade)
                                }, {
                                    getView().showError(it)
                                    // Hidden here because this chain has no doOnTerminate; on
                                    // success the loader is hidden by loadPrice's chain.
                                    getView().hideLoading()
                                }))
            }
        }
    }

    private fun loadPrice(newEquipment: UpgradePackage, currentEquipment: UpgradePackage) {
        subscriptions.add(
                interactor.getPackageLosesWins(signatureId, newEquipment.catalogId, currentEquipment.catalogId)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe { getView().showLoading() }
                        .doOnTerminate { getView().hideLoading() }
                        .subscribe({
                            val losesWins = it
                            // Elvis binds tighter than ">", so nulls count as 0. Example: lose 3
                            // and loseHd 2 give a total of 5 and showOption; both null or 0 take
                            // the else branch.
                            if (losesWins.totalChannelsLose ?: 0 > 0 || losesWins.totalChannelsLoseHd ?: 0 > 0) {
                                val totalChannels = (losesWins.totalChannelsLoseHd ?: 0) + (losesWins.totalChannelsLose ?: 0)
                                getView().showOption(losesWins, totalChannels, currentEquipment)
                            } else {
                                getView().showLoading()
                            }
                        }, {
                            getView().showError(it)
                        }))
    }

    // Keeps only the slot items that are not among the suggested slots.
    private fun removeSelectedEquipments(slotManager: EquipmentSlotsState) {
        val ids = slots.map { it.id }.toTypedArray()
        // Example: with suggested slot ids [1, 2] and item ids [1, 3], only the item with id 3 is
        // kept.
        selectedEquipments = slotManager.getSlotItemViews().filterNot { ids.contains(it.id) }
        getView().showEquipments(selectedEquipments)
    }

    private fun rebuildSlotManager() {
        // Replaces any earlier state, including one passed in by updateEquipment.
        slotManager = EquipmentSlotsState(selectedEquipments, slots, availableSlots)
        slotManager?.let {
            removeSelectedEquipments(it)
        }
    }

    private fun applyEquipmentToSlot(slotManager: EquipmentSlotsState, slot: SlotEquipment, equipment: EquipmentModel, catalogId: String, packageSlots: List<PackageSlot>?) {
        packageSlots?.let {
            subscriptions.add(
                    interactor.updatePackageSlots(userInteractor.get().selectedSignature.id, catalogId, packageSlots)
                            .compose(SchedulerProvider.applySchedulers())
                            .doOnSubscribe(view::showLoading)
                            .doOnTerminate(view::hideLoading)
                            .subscribe({ result ->
                                val body = result
                                // Mutates the state passed in, which is the same object
                                // confirmSummary took from the field.
                                slotManager.selectEquipment(slot, equipment)
                                this.slotManager = slotManager
                                getView().showTotalPrice(body.finalPrice)
                                // Unlike removeSelectedEquipments, this keeps every item,
                                // including the suggested slots.
                                selectedEquipments = slotManager.getSlotItemViews()
                            }, {
                                getView().showError(it)
                            }))
        }
    }

    /**
     * Missing values become "". The asset number and current catalog id come from newEquipment,
     * while the two other catalog ids and the package name come from currentEquipment.
     */
    private fun buildUpgradeRequest(scheduledTime: String, scheduledDate: String, list: List<SlotItemView>) = PackageUpgradeRequest(scheduledTime, scheduledDate).also {
        it.anticipatedCatalogId = currentEquipment?.anticipatedCatalogId ?: ""
        it.posticipatedCatalogId = currentEquipment?.posticipatedCatalogId ?: ""
        it.currentPackageAssetId = newEquipment?.assetNum ?: ""
        it.selectedPackageName = currentEquipment?.catalogName ?: ""
        it.currentPackageCatalogId = newEquipment?.catalogId ?: ""
        it.packageUpgradeSlotList = list.map { item -> PackageUpgradeSlot(item.id, item.equipmentAssetNum, item.equipmentName) }
    }

    private fun List<SlotEquipment>.toEquipmentList(): List<SlotItemView> {
        return map {
            // Matches each suggested slot to the options entry with the same id.
            val slot = availableSlots.firstOrNull { slot -> slot.id == it.id }
            // Example: an option with 2 models gives true; 1 model or no matching option gives
            // false.
            val count = slot?.model?.size ?: 0
            SlotItemView.createFromSlot(it, count > 1)
        }
    }

    fun getView(): UpgradeSummaryView = view
}
