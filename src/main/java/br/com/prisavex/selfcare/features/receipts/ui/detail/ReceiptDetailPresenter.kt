/*
 * Contract the detail activity uses to hand over its intent extras.
 */
package br.com.prisavex.selfcare.features.receipts.ui.detail

import java.io.Serializable

interface ReceiptDetailPresenter {
    fun loadReceipt(receiptDataSerializable: Serializable?, paymentOrigin: String?)
}
