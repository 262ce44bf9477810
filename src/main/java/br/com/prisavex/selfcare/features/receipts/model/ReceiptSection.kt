package br.com.prisavex.selfcare.features.receipts.model

/**
 * One day's receipts under a dd/MM/yyyy heading.
 */
class ReceiptSection(
    val sectionTitle: String,
    val sectionModelList: List<ReceiptEntry>
)
