/*
 * Declares the calls a receipt list screen makes to its presenter: lifecycle, empty-state
 * navigation, search, detail and filter actions.
 */
package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter

interface ReceiptListPresenter {

    fun start()
    fun stop()
    fun onPrepaidChanged(isPrepaid: Boolean)
    fun loadReceiptDetail(transactionId: String)
    fun search(query: String?)
    fun applyFilter(result: ReceiptFilter)
    fun refreshFilter()
}
