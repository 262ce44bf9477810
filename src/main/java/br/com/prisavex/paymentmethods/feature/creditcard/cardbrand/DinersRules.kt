/*
 * Diners patterns: a prefix starting with 3, a 3-digit CVV, 14 to 16 digits, and a 4-6-4 grouping
 * template.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

 class DinersRules : CardBrandRules {
    override fun binRegex() = "^3(?:0[0-5|9]|[689])\\d*"
    override fun cvvRegex() = "^\\d{3}$"
    override fun numberRegex() = "^\\d{14,16}$"
    override fun formatterRegex() = "([\\d|\\*]{1,4})([\\d|\\*]{0,6})?([\\d|\\*]{0,4})?"
    override fun groupsRegex() = "$1 $2 $3"

    companion object
}
