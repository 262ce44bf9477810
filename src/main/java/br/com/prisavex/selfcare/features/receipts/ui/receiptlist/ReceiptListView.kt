package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.selfcare.features.receipts.model.ReceiptPage
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter

/**
 * The receipt list screen, driven by ReceiptListModule.
 */
interface ReceiptListView {
    fun setupToolbar()
    fun setupBackKeyListener()
    fun showFilterButton()
    /** Opens the filter screen on the given filter. */
    fun closeDrawer(receiptFilter: ReceiptFilter)
    fun trackListStatus(filled: Boolean)
    fun trackFilterClick(textReference: Boolean?)
    fun trackEmptyStateClick(isRecharge: Boolean, showInvoiceDetail: Boolean)
    fun showProgress()
    fun hideProgress()
    fun showReceipts(receiptModel: ReceiptPage)
    fun hideReceipts()
    fun showEmptyState()
    fun hideEmptyState()
    fun showPrepaidSubtitle()
    fun showPostpaidSubtitle()
    fun showGenericSubtitle()
    fun setEmptyStateButtonAction(showInvoiceDetail: Boolean)
    fun hideEmptyStateButton()
    fun showPrepaidButton()
    fun showPostpaidButton()
    fun navigateToPayPerView()
    fun navigateToInvoiceDetail()
    fun showNotification()
    fun showNotificationDescription(notificationDate: String)
    fun openReceiptDetail(receiptData: PaymentOrder, productOrigin: String)
    fun initFirebase()
    fun showError(exception: Throwable, filter: String?)
}
