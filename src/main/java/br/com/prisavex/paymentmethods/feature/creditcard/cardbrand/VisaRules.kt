/*
 * Visa patterns: a 4 plus at least five more digits, excluding prefixes that EloRules also lists,
 * a 3-digit CVV, 13 or 16 digits, and 4-4-4-4 grouping.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

 class VisaRules : CardBrandRules {
    override fun binRegex() = "^4(?!3(1274|8935)|0117(8-9)|51416|576)[0-9]{5}\\d*"
    override fun cvvRegex() = "^\\d{3}$"
    override fun numberRegex() = "^4\\d{12}(\\d{3})?"
    override fun formatterRegex() = "([\\d|\\*]{1,4})([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?"
    override fun groupsRegex() = "$1 $2 $3 $4"

    companion object
}
