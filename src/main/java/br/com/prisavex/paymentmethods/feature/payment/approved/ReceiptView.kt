package br.com.prisavex.paymentmethods.feature.payment.approved

import android.content.Intent
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.payment.AnalyticsInfo

/**
 * The receipt screen after an approved payment, driven by ApprovedReceiptPresenter.
 */
interface ReceiptView {
    fun onPaymentApproved(paymentMethod: PaymentMethod?, analyticsInfo: AnalyticsInfo?)
    fun sendScreenshot()
    fun startShare(intent: Intent)
    fun showPermissionRejected()
    fun showPermissionSettings(intent: Intent)
    fun showSaveSuccess()
    fun showSaveFailure()
    fun trackEngagement(engagementAction: String)
    fun hideKeyboard()
    fun trackPaymentSuccess()
    fun trackPaymentError()
    fun trackShare()
}
