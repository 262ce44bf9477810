package br.com.prisavex.selfcare.features.informPayment.sentreceipt

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity

/**
 * The confirmation screen of the inform-payment flows; SentReceiptPresenterImpl picks one variant.
 */
interface SentReceiptView {
    fun showPendingCommitment()
    fun showSent()
    fun showReceiptInAnalysis(daysToWait: Int, flow: InformPaymentActivity.Flow)
    fun showWillPay()
    fun showPaid()
    fun showError(throwable: Throwable, flow: InformPaymentActivity.Flow)
    fun showLoading()
    fun hideLoading()
}
