/*
 * Operations the fragment drives: set the flow and days-to-wait, load the screen, record not-now,
 * and cancel work.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity

interface SentReceiptPresenter {

    var flow: InformPaymentActivity.Flow?

    fun loadScreen()

    fun setDaysToWait(daysToWait: Int)

    fun unsubscribe()

    fun registerNotNow()
}
