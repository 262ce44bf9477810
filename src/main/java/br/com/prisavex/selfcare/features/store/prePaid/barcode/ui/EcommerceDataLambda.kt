/*
 * Exposes the ecommerce data serialized into the activity's launching intent as a no-argument
 * function that never returns null.
 */
package br.com.prisavex.selfcare.features.store.prePaid.barcode.ui

import br.com.prisavex.models.store.prePaid.purchaseConfirmation.model.PurchaseConfirmation

internal class EcommerceDataLambda(private val activity: PrepaidBarcodePaymentActivity) :
    () -> PurchaseConfirmation.EcommerceData {
    override fun invoke(): PurchaseConfirmation.EcommerceData = readEcommerceData()

    /**
     * A missing intent, a missing extra or a value of another type all end in
     * IllegalArgumentException.
     */
    fun readEcommerceData(): PurchaseConfirmation.EcommerceData =
        activity.intent?.getSerializableExtra("ECOMMERCE_DATA_KEY") as? PurchaseConfirmation.EcommerceData
            ?: throw IllegalArgumentException("ecommerceData not found")
}
