/*
 * Drives the upgrade-finalization screen: it loads package data through the interactor, hands each
 * result to the view on the main thread, and sends the chosen slots and schedule as a finalize
 * request. Loading runs as a chain. onCreate either takes the two packages it is given or fetches
 * them (current signatures, then eligibilities), then loadUpgradeOptions fetches the slots and
 * submitUpgrade fetches the channel losses. Except in fetchUpgradePackages, a failed request
 * stores a closure in pendingAction that runPendingAction can replay. slotItems is shared state:
 * the slot response fills it, setSlotManager can replace it, and the finalize request reads it.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.impl

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeRequest
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeSlot
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog

class FinalizeCapexPresenterImpl(
        val view: PackageFinalizeCapexView,
        private val interactor: UpgradeInteractor,
        private val userInteractor: SessionSettings,
        private val signatureInteractor: AccountInteractor) : FinalizeCapexPresenter {

    /**
     * Filled from the slot response's options; mapToEquipments reads it to mark a suggested slot
     * as optional.
     */
    override var optionalPackages: List<SlotEquipment> = arrayListOf()
        private set
    /**
     * Filled from the slot response's suggest list and mapped into slotItems.
     */
    override var availablePackages: List<SlotEquipment> = arrayListOf()
        private set

    // Exposes a copy of the selected slots
    override val equipments: List<SlotItemView>
        get() = slotItems.toMutableList()

    /**
     * Slots sent in the finalize request; set by loadUpgradeOptions or setSlotManager, whichever
     * ran last.
     */
    private var slotItems: List<SlotItemView> = arrayListOf()

    private val subscriptions = SubscriptionList()

    /**
     * Assigned only in setSlotManager; because it is lateinit, any read before that call throws.
     */
    private lateinit var slotManager: EquipmentSlotsState

    /**
     * Read once at construction, unlike the fresh reads in fetchCurrentPackage and
     * fetchUpgradePackages.
     */
    private val signatureId: String = userInteractor.get().selectedSignature.id

    private val address: String = userInteractor.get().selectedSignature.installation.linePublic

    /**
     * Both stay default instances until onCreate or the fetch chain replaces them; buildRequest
     * reads fields from both.
     */
    private var currentPackage = UpgradePackage()
    private var upgradePackage = UpgradePackage()

    /**
     * Repeats the last failed request with its original arguments; null until a failure and not
     * cleared on success.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Set by setSlotManager or from the slot response's suggestIsCapex, whichever comes later;
     * onConfirm picks its view state from it.
     */
    private var fromUpgradeCard: Boolean = false

    /**
     * Both arguments must be non-null to skip the network fetch; if either is null, both packages
     * are fetched.
     */
    override fun onCreate(upgradePackage: UpgradePackage?, currentPackage: UpgradePackage?) {
        if (upgradePackage != null && currentPackage != null) {
            this.currentPackage = currentPackage
            this.upgradePackage = upgradePackage

            view.showSelectedPackage(currentPackage)
            loadUpgradeOptions(upgradePackage, currentPackage)
        } else {
            fetchCurrentPackage()
        }
    }

    private fun fetchCurrentPackage() {

        val signatureId = userInteractor.get().selectedSignature.id

        // The signatures result is stored as upgradePackage, and the eligibility fetch starts only
        // on completion, so it never runs after an error.
        subscriptions.add(interactor.getCurrentSignatures(signatureId)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showConfirmation() }
                .doOnCompleted { fetchUpgradePackages() }
                .subscribe({
                    this.upgradePackage = it
                }, {
                    pendingAction = { this.fetchCurrentPackage() }
                    view.showError(it)
                    view.hideLoading()
                }))

    }

    private fun fetchUpgradePackages() {

        val signatureId = userInteractor.get().selectedSignature.id
        subscriptions.add(interactor.getProductsEligibilities(signatureId)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({
                    // The first eligibility becomes currentPackage; an empty list only logs, so
                    // the screen gets no slots or losses.
                    if (it.isNotEmpty()) {
                        currentPackage = it[0]
                        view.showSelectedPackage(currentPackage)
                        view.showPackages(upgradePackage, currentPackage)
                        loadUpgradeOptions(upgradePackage, currentPackage)
                    } else {
                        AppLog.c("Error on load upgrade package from upgrade card flow")
                    }
                }, { throwable -> view.showError(throwable) }))
    }

    /**
     * Requests slots for the second argument's catalogId; on success it fills both lists, shows
     * slots and packages, then chains into submitUpgrade with the same argument order.
     */
    fun loadUpgradeOptions(currentPackage: UpgradePackage, upgradePackage: UpgradePackage) {
        subscriptions.add(interactor.getPackageSlots(signatureId, upgradePackage.catalogId)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showConfirmation() }
                .subscribe(
                        { response ->

                            availablePackages = response.suggest ?: emptyList()
                            // Null suggest or options become empty lists, so mapToEquipments and
                            // the view never receive null.
                            optionalPackages = response.options ?: emptyList()

                            slotItems = mapToEquipments(availablePackages)

                            view.showSlots(slotItems)
                            // Overwrites any value an earlier setSlotManager call set.
                            fromUpgradeCard = response.suggestIsCapex
                            view.showPackage(upgradePackage)
                            view.showScheduledUpgrade(signatureId, address, currentPackage)
                            submitUpgrade(currentPackage, upgradePackage)
                        }, { throwable ->
                    pendingAction = { this.loadUpgradeOptions(currentPackage, upgradePackage) }
                    view.showError(throwable)
                    view.hideLoading()
                }))
    }


    private fun submitUpgrade(currentPackage: UpgradePackage, upgradePackage: UpgradePackage) {
        // Asks for the channels lost when moving from the first package's catalog to the second's;
        // hideLoading runs after either success or error.
        subscriptions.add(interactor.getPackageLosesWins(signatureId, currentPackage.catalogId, upgradePackage.catalogId)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showConfirmation() }
                .doOnTerminate { view.hideLoading() }
                .subscribe(
                        { upgradeDecoding ->
                            if (((upgradeDecoding.totalChannelsLose ?: 0) > 0) || (upgradeDecoding.totalChannelsLoseHd ?: 0) > 0) {
                                // Null counts are taken as zero. For example, 3 SD and 2 HD
                                // channels lost gives a total of 5 and shows the loss details,
                                // while zero or null for both shows plain content.
                                val total: Int = (upgradeDecoding.totalChannelsLoseHd ?: 0) + (upgradeDecoding.totalChannelsLose ?: 0)
                                view.showSlotEquipment(upgradeDecoding, total, upgradePackage)
                            } else {
                                view.showContent()
                            }
                        },
                        { throwable ->
                            pendingAction = { this.submitUpgrade(currentPackage, upgradePackage) }
                            view.showError(throwable)
                        }))
    }

    override fun scheduleInstallation(scheduledTime: String, scheduledDate: String) {
        // Uses slotItems as they stand now, from the slot response or the latest setSlotManager
        // call.
        val request = buildRequest(scheduledTime, scheduledDate, slotItems)

        subscriptions.add(interactor.finalizeUpgrade(signatureId, request)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showConfirmation() }
                .doOnTerminate { view.hideLoading() }
                .subscribe(
                        { response ->
                            view.showUpgradeRequest(response, currentPackage)
                        },
                        { throwable ->
                            pendingAction = { this.scheduleInstallation(scheduledTime, scheduledDate) }
                            view.showError(throwable)
                        }
                ))
    }

    private fun buildRequest(scheduledTime: String, scheduledDate: String, list: List<SlotItemView>): PackageUpgradeRequest {
        val request = PackageUpgradeRequest(scheduledTime, scheduledDate)
        // Missing anticipated or posticipated catalog ids are sent as empty strings.
        request.anticipatedCatalogId = currentPackage.anticipatedCatalogId ?: ""
        request.posticipatedCatalogId = currentPackage.posticipatedCatalogId ?: ""
        // The asset number and catalog id come from upgradePackage, while the name and catalog
        // variants come from currentPackage.
        request.currentPackageAssetId = upgradePackage.assetNum
        request.selectedPackageName = currentPackage.catalogName
        request.currentPackageCatalogId = upgradePackage.catalogId
        // Each slot keeps only its id, equipment asset number and equipment name.
        request.packageUpgradeSlotList = list.map { PackageUpgradeSlot(it.id, it.equipmentAssetNum, it.equipmentName) }
        return request
    }

    override fun onConfirm() {
        if (fromUpgradeCard) {
            view.showLoading()
        } else {
            view.showEmptyState()
        }
    }

    /**
     * Does nothing until a request has failed; each new failure replaces the stored closure.
     */
    override fun runPendingAction() {
        pendingAction?.invoke()
    }

    /**
     * Replaces the slots set by loadUpgradeOptions with the manager's current views; a later slot
     * response would overwrite them again.
     */
    override fun setSlotManager(slotManager: EquipmentSlotsState, fromUpgradeCard: Boolean, totalPrice: Double) {
        this.fromUpgradeCard = fromUpgradeCard
        view.showTotalPrice(totalPrice)
        this.slotManager = slotManager
        this.slotItems = slotManager.getSlotItemViews()
        view.showSlots(slotItems)
    }

    private fun mapToEquipments(list: List<SlotEquipment>): List<SlotItemView> {
        return list.map({
            val matchingOptional = optionalPackages.find { optional -> optional.id == it.id }
            // A slot counts as optional only when an option with the same id lists more than one
            // model: two models give true, while one model or no match gives false.
            val isOptional = (matchingOptional?.model?.size ?: 0) > 1

            SlotItemView.createFromSlot(it, isOptional)
        })
    }
}
