/*
 * Keeps the flow and date that the send-receipt screen forwards to ReceiptFragment.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity

/**
 * Classe responsável pela implementação da regra de negócio
 * da [SendReceiptFragment]
 */
class SendReceiptPresenterImpl(
    private val view: SendReceiptView
): SendReceiptPresenter {

    private var selectedFlow: InformPaymentActivity.Flow? = null

    /**
     * Reading flow before it is set throws, because the getter asserts the backing field is
     * non-null.
     */
    override var flow: InformPaymentActivity.Flow
        get() = selectedFlow!!
        set(value) {
            selectedFlow = value
        }

    override var date: Long = 0
        private set

    /**
     * Null is ignored, so date keeps its last value, which starts at 0.
     */
    override fun updateDate(date: Long?) {
        if (date != null) {
            this.date = date
        }
    }

}
