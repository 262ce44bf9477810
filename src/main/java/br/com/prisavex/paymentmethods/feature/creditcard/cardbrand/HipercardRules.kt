/*
 * Hipercard patterns: a 60 prefix or one of three six-digit 3841 prefixes, a 3-digit CVV, 16
 * digits, and 4-4-4-4 grouping.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

 class HipercardRules : CardBrandRules {
    override fun binRegex() = "^(?:3841[046]0|60)\\d*"
    override fun cvvRegex() = "^\\d{3}$"
    override fun numberRegex() = "^\\d{16}$"
    override fun formatterRegex() = "([\\d|\\*]{1,4})([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?"
    override fun groupsRegex() = "$1 $2 $3 $4"

    companion object
}
