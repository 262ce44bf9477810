/*
 * Carries one receipt row's display strings plus its product type, which is kept private.
 */
package br.com.prisavex.selfcare.features.receipts.model

class ReceiptItem(
    override val title: String,
    override val subtitle: String,
    override val description: String,
    override val transactionId: String,
    private val type: String?
) : ReceiptEntry
