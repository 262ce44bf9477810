/*
 * Payment method kinds whose toString returns a lowercase code instead of the constant name.
 */
package br.com.prisavex.paymentmethods.feature.payment.methods

enum class PaymentMethod(private val method: String) {
    CREDIT_CARD("cartao"),
    MULTIPLE_CREDIT_CARD("multicartoes");

    override fun toString() = method
}
