package br.com.prisavex.selfcare.features.informPayment.sendreceipt

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity

/**
 * Interface para comunicação entre o [SendReceiptPresenterImpl]
 * e o [SendReceiptFragment]
 */
interface SendReceiptPresenter {

    /**
     * Must be set before it is read; the implementation throws otherwise.
     */
    var flow: InformPaymentActivity.Flow

    val date: Long

    fun updateDate(date: Long?)

}
