/*
 * Each brand supplies five regex strings: a prefix pattern, a CVV pattern, a full-number pattern,
 * a formatter that splits digits or asterisks into capture groups, and a replacement template
 * naming those groups.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand

interface CardBrandRules {

    fun binRegex(): String
    fun cvvRegex(): String
    fun numberRegex(): String
    fun formatterRegex(): String
    fun groupsRegex(): String

    companion object Factory {

        fun rulesFor(cardBrand: CardBrand): CardBrandRules {
            // The when has no else branch, so a new CardBrand constant will not compile until it
            // is mapped here.
            return when (cardBrand) {
                CardBrand.AMEX ->
                    AmexRules()
                CardBrand.DINERS ->
                    DinersRules()
                CardBrand.MASTERCARD ->
                    MastercardRules()
                CardBrand.VISA ->
                    VisaRules()
                CardBrand.ELO ->
                    EloRules()
                CardBrand.HIPERCARD ->
                    HipercardRules()
            }
        }
    }
}
