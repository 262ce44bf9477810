/*
 * Carries the chosen sort order; it is Serializable, so it can be put in a Bundle.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.sort

import java.io.Serializable

data class ReceiptFilter(
    val sortType: SortType
) : Serializable
