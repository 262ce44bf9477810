/*
 * Reads PaymentData from the activity's intent extras under PAYMENT_DATA, returning null when the
 * intent, the extras or a matching value is absent.
 */
package br.com.prisavex.paymentmethods.feature.payment.purchasefeedback

import br.com.prisavex.models.paymentmethods.model.PaymentData

internal class PaymentDataLoader(
    private val activity: PurchaseFeedbackActivity
) : () -> PaymentData? {
    override operator fun invoke() =
        activity.intent?.extras?.getSerializable("PAYMENT_DATA") as? PaymentData
}
