/*
 * Turns a receipts response into a page of display-ready rows grouped by day, and builds payment
 * orders from order details. toReceiptModel groups receipts by a date key made with isoDateFormat
 * and orders the groups with ReceiptSorter.sortGroups. It then maps each receipt to a ReceiptItem
 * with a subtitle chosen by product type and a currency-formatted amount. The SimpleDateFormat
 * instances in the companion object are shared by every mapper and by ReceiptSorter.
 */
package br.com.prisavex.selfcare.features.receipts.model

import br.com.prisavex.paymentmethods.feature.payment.approved.ApprovedViewMode
import br.com.prisavex.paymentmethods.payment.BasePaymentData
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.utils.formatCurrency
import br.com.prisavex.selfcare.data.model.OrderDetails
import br.com.prisavex.selfcare.data.model.ReceiptsResponse
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

class ReceiptMapper {

    /**
     * parse reads only the leading yyyy-M-dd part of creationDate, so any time of day after it is
     * ignored and all receipts from one day share a key.
     */
    fun toReceiptModel(response: ReceiptsResponse?, newestFirst: Boolean): ReceiptPage {

        // The calendar is reused for every receipt; setting and reading its time leaves the parsed
        // date unchanged.
        val calendar = GregorianCalendar.getInstance()

        val groups = response?.receipts?.groupBy {
            val receiptTime = isoDateFormat.parse(it.creationDate)
            calendar.time = receiptTime
            isoDateFormat.format(calendar.time)
        }

        val sections = ArrayList<ReceiptSection>()

        // When the response or its receipts list is null, groups is null and sections stays empty.
        groups?.let { ReceiptSorter.sortGroups(newestFirst, it) }?.mapTo(sections) {

            // Each group key is parsed back with the ISO pattern and shown as dd/MM/yyyy, the same
            // form sortReceipts later parses.
            ReceiptSection(
                outputDayMonthFormat.format(isoDateFormat.parse(it.key)),
                it.value.map { receiptEntry ->
                    val title = receiptEntry.productType ?: ""
                    // Like the title, a missing transaction id becomes an empty string rather than
                    // null.
                    val transactionId = receiptEntry.transactionId ?: ""
                    // Invoices show their reference month and year, ppv and recharge show their
                    // own description, and any other or null type gives an empty subtitle.
                    val subtitle = when (receiptEntry.productType) {
                        "invoice" -> receiptEntry.invoice?.referenceDate?.let { date ->
                            if (date.isNotEmpty()) {
                                // "MMMM / yyyy" becomes "<month> de <year>"
                                outputMonthYearFormat.format(isoDateFormat.parse(date))
                                    .replace("/", "de")
                                    .capitalize()
                            } else {
                                ""
                            }

                        } ?: ""
                        "ppv" -> receiptEntry.ppv?.description ?: ""
                        "recharge" -> receiptEntry.recharge?.description ?: ""
                        else -> ""
                    }

                    // A null amount gives an empty description; otherwise its string form becomes
                    // a BigDecimal before formatCurrency.
                    val description = receiptEntry.amount?.let {
                        BigDecimal(it.toString()).formatCurrency()
                    } ?: ""
                    ReceiptItem(title, subtitle, description, transactionId, receiptEntry.productType)
                }
            )
        }

        // minReceiptDate is parsed with the ISO pattern and shown as dd/MM/yyyy; a null response
        // fails in this step, as does a null isActionActive at the non-null assertion.
        return ReceiptPage(
            outputDayMonthFormat.format(isoDateFormat.parse(response?.minReceiptDate)),
            sections,
            response?.isActionActive!!
        )
    }

    /**
     * createdAt, cards, orderId and amount must be non-null or the assertion throws. The two
     * middle arguments are always null, and a missing product description becomes an empty string.
     */
    fun buildPaymentReceipt(receiptInfoResponse: OrderDetails, paymentData: BasePaymentData): PaymentOrder = PaymentOrder(
            receiptInfoResponse.createdAt!!,
            receiptInfoResponse.cards!!,
            receiptInfoResponse.orderId!!,
            receiptInfoResponse.amount!!,
            null,
            null,
            paymentData,
            receiptInfoResponse.productDescription ?: "",
            ApprovedViewMode.Minimal
        )

    companion object {
        // The Brazilian Portuguese locale makes outputMonthYearFormat print month names in
        // Portuguese.
        private val locale = Locale("pt", "BR")
        // This pattern parses incoming dates, builds the grouping keys and drives sortGroups, so
        // changing it changes grouping, section titles and sorting together.
        val isoDateFormat = SimpleDateFormat("yyyy-M-dd", locale)
        val outputDayMonthFormat = SimpleDateFormat("dd/MM/yyyy", locale)
        private val outputMonthYearFormat = SimpleDateFormat("MMMM / yyyy", locale)
    }
}
