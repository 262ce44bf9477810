/*
 * Serializable record of a completed order: its cards, total value, method, analytics, underlying
 * payment data and receipt mode.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.api.model.SuccessfulCard
import br.com.prisavex.paymentmethods.feature.payment.approved.ApprovedViewMode
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import java.io.Serializable
import java.util.Date

open class PaymentOrder(
    val createdAt: Date,
    val cards: List<SuccessfulCard>,
    val orderId: String,
    val paymentValue: Float,
    val paymentMethod: PaymentMethod?,
    val analyticsInfo: AnalyticsInfo?,
    val paymentData: BasePaymentData,
    planDescription: String,
    val receiptType: ApprovedViewMode
) : Serializable {

    /**
     * Initialized from the constructor parameter. Any caller can read it, but it can only be
     * assigned inside this class.
     */
    var planDescription: String = planDescription
        private set
}
