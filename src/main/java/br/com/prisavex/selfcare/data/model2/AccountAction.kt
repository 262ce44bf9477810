/*
 * Pairs each account action constant with the string sent or matched on the wire, available
 * through value.
 */
package br.com.prisavex.selfcare.data.model2

enum class AccountAction(val value: String) {
    INFORM_PAYMENT_ON_TIME("InformarPagamentoNoPrazo"),
    WORD_CLIENT_WITHOUT_ATTACHMENT("PalavraClienteSemAnexo"),
    DIGITAL_INVOICE_OPT_OUT("FaturaDigitalOptInNo"),
    DIGITAL_INVOICE_OPT_IN("FaturaDigitalOptInYes")
}
