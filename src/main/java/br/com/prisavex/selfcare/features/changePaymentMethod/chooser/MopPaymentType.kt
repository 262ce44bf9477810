/*
 * Payment method kinds, each carrying a lowercase string value.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

enum class MopPaymentType constructor(val value: String) {
    DEBIT("debito"),
    CREDIT("credito"),
    BILLET("boleto"),
    UNDEFINED("indefinido")
}
