/*
 * Declares one operation that attaches a SendReceiptFragment to the implementer.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt.di

import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptFragment

interface ViewAttachable {
    fun attachView(fragment: SendReceiptFragment)
}
