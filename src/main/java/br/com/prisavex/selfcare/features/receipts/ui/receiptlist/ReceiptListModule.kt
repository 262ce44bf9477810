/*
 * Presents the receipt list. start() sets up the view, shows the filter button when a remote flag
 * is on, and loads the page. Each request shows progress around itself, delivers its result on the
 * main thread, and joins one subscription list that stop() cancels. The last page is kept in
 * receipts so applyFilter can re-sort it without a new request, and activeFilter lets
 * refreshFilter reopen the drawer with the current choice.
 */
package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import br.com.prisavex.paymentmethods.payment.BasePaymentData
import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper
import br.com.prisavex.selfcare.features.receipts.model.ReceiptPage
import br.com.prisavex.selfcare.features.receipts.model.ReceiptSorter
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import retrofit2.HttpException

class ReceiptListModule(
    private val view: ReceiptListView,
    private val customerInteractor: LoginInteractor,
    private val userInteractor: SessionSettings,
    private val remoteConfigSky: RemoteConfigRepository,
    private val receiptMapper: ReceiptMapper,
    private val defaultFilter: ReceiptFilter
) : ReceiptListPresenter {

    /**
     * This is set from the page's hasMore only when the page has no sections, and onPrepaidChanged
     * reads it to pick a destination.
     */
    private var prepaid = false
    private var receipts: ReceiptPage? = null
    private var activeFilter: ReceiptFilter? = null
    private val subscriptions = SubscriptionList()
    private val unauthorizedCode = 401
    /**
     * The value is read from the session once, on first use, and then cached for the module's
     * life.
     */
    private val prepaidLazy = lazy { userInteractor.get().isSelectedSignatureVerified }

    override fun start() {
        view.setupToolbar()
        view.setupBackKeyListener()
        checkRemoteFlags()
        loadReceipts()
    }

    private fun checkRemoteFlags() {
        if (remoteConfigSky.getFlags().isReceiptListFilterActive) {
            view.showFilterButton()
        }
    }

    /**
     * Cancels pending requests so their callbacks no longer reach the view.
     */
    override fun stop() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }

    fun loadReceipts() {
        val contextSignature = userInteractor.get().getSelectedSignature()
        subscriptions.add(customerInteractor.getFeatureFlags(contextSignature.id)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe(ReceiptListAction(view::showProgress))
            .doOnTerminate(ReceiptListAction(view::hideProgress))
            .map { ff ->  receiptMapper.toReceiptModel(ff, true)
            }

            .subscribe({ receiptPage ->
                receipts = receiptPage
                // A null section list counts as empty here, so such a page shows the empty state
                // and tracks a false list status.
                if (receiptPage.receiptSectionList.isNullOrEmpty()) {
                    view.hideReceipts()
                    prepaid = receiptPage.hasMore
                    updateView(receiptPage.minReceiptDate, prepaid)
                    view.trackListStatus(false)
                } else {
                    view.showReceipts(receiptPage)
                    view.hideEmptyState()
                    view.hideEmptyStateButton()
                    view.trackListStatus(true)
                }
            }, { throwable ->
                    if(throwable is HttpException && throwable.code() == unauthorizedCode)
                     // A 401 response goes to initFirebase instead of the error view, and any
                     // other failure is shown without a transaction id.
                     view.initFirebase()
                else{
                        view.showError(throwable, null)
                    }
            }))
    }

    /**
     * A prepaid user always gets the prepaid subtitle and button. Otherwise, a true prepaid
     * argument gives the postpaid pair, and false gives the generic subtitle with the button
     * hidden. The notification and empty state show in every case.
     */
    private fun updateView(minReceiptDate: String, prepaid: Boolean) {
        when {
            isPrepaidUser() -> {
                view.showPrepaidSubtitle()
                view.showPrepaidButton()
            }

            !isPrepaidUser() && prepaid -> {
                view.showPostpaidSubtitle()
                view.showPostpaidButton()
            }
            else -> {
                view.showGenericSubtitle()
                view.hideEmptyStateButton()
            }
        }
        view.showNotificationDescription(minReceiptDate)
        view.showNotification()
        view.setEmptyStateButtonAction(isPrepaidUser())
        view.showEmptyState()
    }

    /**
     * The argument is only tracked. A non-prepaid user with the stored flag set goes to invoice
     * detail, and everyone else goes to pay-per-view.
     */
    override fun onPrepaidChanged(isPrepaid: Boolean) {
        view.trackEmptyStateClick(isPrepaid, prepaid)
        if (!isPrepaidUser() && prepaid) {
            view.navigateToInvoiceDetail()
        } else {
            view.navigateToPayPerView()
        }
    }

    /**
     * Builds payment data from the session customer and the response's signature and amount, then
     * opens the detail screen with the mapped receipt.
     */
    override fun loadReceiptDetail(transactionId: String) {
        subscriptions.add(customerInteractor.getServiceInfo(transactionId)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe(ReceiptListAction(view::showProgress))
            .doOnTerminate(ReceiptListAction(view::hideProgress))
            .subscribe({ os ->
                val paymentData = BasePaymentData(
                    customerId = userInteractor.get().customer.id,
                    signature = os.signature!!,
                    productId = "",
                    productValue = os.amount!!.toFloat()
                )

                val receiptPayment = receiptMapper.buildPaymentReceipt(
                    receiptInfoResponse = os,
                    paymentData = paymentData
                )
                view.openReceiptDetail(receiptPayment, "receipt-list")
                view.trackFilterClick(receipts?.receiptSectionList?.isEmpty())
            }, { throwable ->
                view.showError(throwable, transactionId)
            }))
    }

    /**
     * A null or empty query reloads the whole list, and any other text is treated as a transaction
     * id.
     */
    override fun search(query: String?) {
        if (query.isNullOrEmpty()) {
            loadReceipts()
        } else {
            loadReceiptDetail(query)
        }
    }

    override fun applyFilter(result: ReceiptFilter) {
        // Choosing the active filter again, or the default while none is active, resets to the default.
        if (activeFilter == result || activeFilter == null && result == defaultFilter) {
            activeFilter = defaultFilter
        } else {
            // With no page loaded yet, nothing is sorted, but the filter still becomes active.
            receipts?.also { description ->
                receipts = ReceiptSorter.sortReceipts(result.sortType, description)
                view.showReceipts(description)
            }
            activeFilter = result
        }
    }

    override fun refreshFilter() {
        view.trackFilterClick(receipts?.receiptSectionList?.isEmpty())

        // Falls back to the default filter until one has been applied.
        activeFilter?.also {
            view.closeDrawer(activeFilter!!)
        } ?: view.closeDrawer(defaultFilter)
    }

    private fun isPrepaidUser() = prepaidLazy.value
}
