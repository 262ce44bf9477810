/*
 * Lists the error kinds the payment flow tells apart; the type string is matched against the
 * server's paymentError and returned by toString for analytics.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

internal enum class PaymentErrorType(val type: String) {
    PAYMENT_DENIED("denied"),
    PAYMENT_INVOICE_DENIED("denied-invoice"),
    PAYMENT_RECHARGE_DENIED("denied-recharge"),
    BLACKLIST("blacklist"),
    CONNECTION("connection"),
    SYSTEM("offline"),
    SERVICE("unknown"),
    EXCEEDED("exceeded");

    override fun toString() = type
}
