/*
 * The two sort orders offered as chips and stored in ReceiptFilter.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.sort

enum class SortType {
    NEWEST,
    OLDEST
}
