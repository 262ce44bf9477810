/*
 * Amex patterns: a 34 or 37 prefix, a 4-digit CVV, exactly 15 digits, grouped 4-6-5 by a
 * space-separated replacement template.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

 class AmexRules : CardBrandRules {
    override fun binRegex() = "^3[47]\\d*"
    override fun cvvRegex() = "^\\d{4}$"
    override fun numberRegex() = "^\\d{15}$"
    override fun formatterRegex() = "([\\d|\\*]{1,4})([\\d|\\*]{0,6})?([\\d|\\*]{0,5})?"
    override fun groupsRegex() = "$1 $2 $3"

    companion object
}
