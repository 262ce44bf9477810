/*
 * Mastercard patterns: a prefix of 51 to 55, 2221 or 2720, a 3-digit CVV, exactly 16 digits, and a
 * 4-4-4-4 grouping template.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

 class MastercardRules : CardBrandRules {
    override fun binRegex() = "^(?:5[1-5]|2(221|720))\\d*"
    override fun cvvRegex() = "^\\d{3}$"
    override fun numberRegex() = "^\\d{16}$"
    override fun formatterRegex() = "([\\d|\\*]{1,4})([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?"
    override fun groupsRegex() = "$1 $2 $3 $4"

    companion object
}
