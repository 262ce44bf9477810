/*
 * Drives the receipt screen only when both extras are present. It sets up the toolbar, then
 * initializes the payment module before that module's receipt fragment is created. A missing value
 * leaves the screen untouched.
 */
package br.com.prisavex.selfcare.features.receipts.ui.detail

import java.io.Serializable

class ReceiptDetailPresenterImpl(private val view: ReceiptDetailView) : ReceiptDetailPresenter {

    override fun loadReceipt(receiptDataSerializable: Serializable?, paymentOrigin: String?) {
        if (receiptDataSerializable != null && paymentOrigin != null) {

            view.setupToolbar()
            view.setupPaymentSdk()
            view.showReceipt(receiptDataSerializable, paymentOrigin)
        }
    }
}
