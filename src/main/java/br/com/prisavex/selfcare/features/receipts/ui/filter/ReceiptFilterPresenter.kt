/*
 * Actions the filter fragment forwards: setup, the incoming filter, and applying.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter

import java.io.Serializable

interface ReceiptFilterPresenter {
    fun start()
    fun setFilter(currentFilter: Serializable?)
    fun onApplyFilter()
}
