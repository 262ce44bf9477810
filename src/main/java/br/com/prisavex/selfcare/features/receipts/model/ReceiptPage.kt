package br.com.prisavex.selfcare.features.receipts.model

/**
 * minReceiptDate is already formatted as dd/MM/yyyy for display.
 */
class ReceiptPage(
    val minReceiptDate: String,
    var receiptSectionList: List<ReceiptSection>,
    val hasMore: Boolean
)
