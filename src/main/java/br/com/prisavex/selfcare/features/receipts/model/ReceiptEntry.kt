/*
 * Defines the four display strings that every receipt list entry exposes.
 */
package br.com.prisavex.selfcare.features.receipts.model

interface ReceiptEntry {
    val title: String
    val subtitle: String
    val description: String
    val transactionId: String
}
