/*
 * Enumerates the card brands that CardBrandResources matches brand-name strings against.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.view

enum class CardBrand {
    AMEX, DINERS, MASTERCARD, VISA, ELO, HIPERCARD
}
