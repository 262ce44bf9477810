package br.com.prisavex.paymentmethods

/**
 * createBundle and shouldUseSavedCards branch on every value, so a new product needs a branch in
 * each.
 */
enum class PaymentProduct
/**
 * Options of product that can be paid by Payment Methods.
 */
{
    /**
     * Option to refer the invoice product, used when you know that the current order is an invoice.
     */
    INVOICE,
    /**
     * Option to refer the recharge product, used when you know that the current order is a recharge.
     */
    RECHARGE
}
