/*
 * Callbacks the detail presenter invokes on the activity, in order: toolbar, SDK, receipt.
 */
package br.com.prisavex.selfcare.features.receipts.ui.detail

import java.io.Serializable

interface ReceiptDetailView {
    fun setupPaymentSdk()
    fun showReceipt(receiptDataSerializable: Serializable, paymentOrigin: String)
    fun setupToolbar()
}
