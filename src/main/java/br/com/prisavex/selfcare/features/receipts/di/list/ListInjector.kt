/*
 * Declares how ReceiptListFragment receives its injected dependencies.
 */
package br.com.prisavex.selfcare.features.receipts.di.list

import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListFragment

interface ListInjector {
    fun inject(fragment: ReceiptListFragment)
}
