package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import rx.functions.Action0

/**
 * Wraps a lambda as an Action0 whose call() runs it, for the loading show and hide hooks.
 */
class ReceiptListAction(private val action: () -> Unit) : Action0 {
    override fun call() = action()
}
