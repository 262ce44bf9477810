/*
 * Enumerates button kinds; toString returns the type string, which trackErrorEvent sends as the
 * button parameter.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

enum class PaymentErrorButtonType(val type: String) {
    OTHERCARD("outro-cartão"),
    INVOICECODE("gerar-codigo-barras"),
    INVOICE("ir-para-fatura"),
    CHAT("chat"),
    HOME("home"),
    TRYAGAIN("tentar-novamente");

    override fun toString() = type
}
