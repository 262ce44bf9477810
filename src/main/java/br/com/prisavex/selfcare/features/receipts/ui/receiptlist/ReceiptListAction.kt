package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import e.c.a_2

/**
 * Wraps a lambda as an a_2 whose call() runs it, for the loading show and hide hooks.
 */
class ReceiptListAction(private val action: () -> Unit) : a_2 {
    override fun call() = action()
}
