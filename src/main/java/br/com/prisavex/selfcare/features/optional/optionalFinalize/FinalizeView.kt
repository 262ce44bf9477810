/*
 * The callbacks the finalize presenter uses to show the optional, track analytics and hand off to
 * payment or success screens. startCardPayment configures the payment module before startPayment
 * launches it. showOptionalInfo receives the title and price already chosen by the presenter, and
 * its isEvent flag tells event purchases apart.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize

import android.os.Bundle
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.selfcare.features.optional.model.OptionalModel as Optional

interface FinalizeView {
    fun startCardPayment(accessToken: String, maxNumberOfCards: String, minValueToCardPayment: String, savedCardsEnabled: Boolean, canSaveCards: Boolean, rechargeMultipleCards: Boolean)
    fun showOptionalInfo(isOffer: Boolean, isEvent: Boolean, confirmationMsg: String, optionalName: String, optionalType: String, price: String, flow: String, period: String)
    fun showBackground(hasOffer: Boolean, backgroundImage: String, cover: String)
    fun showSuccess(bundle: Bundle)
    fun trackOptionalView(optional: Optional, position: Int, event: String)
    fun trackFinalizeClick(isRecharge: Boolean, productName: String, subProductName: String)
    fun startPayment(paymentData: RechargePaymentData)
}
