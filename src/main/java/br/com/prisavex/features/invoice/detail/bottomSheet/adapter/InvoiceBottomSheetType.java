/*
 * Lists the item kinds, from payment methods to a placeholder, that the bottom sheet adapter
 * distinguishes.
 */
package br.com.prisavex.features.invoice.detail.bottomSheet.adapter;

public enum InvoiceBottomSheetType {
    INFORM_PAYMENT,
    BAR_CODE,
    CREDIT_CARD,
    PAID,
    INVOICE_SECOND,
    NOT_PAID,
    PLACEHOLDER,
    NEGOTIATE,
    PIX,
    MORE_INFORMATION
}
