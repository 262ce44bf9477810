/*
 * Compiles one brand's regex strings once so they can be reused on every check. Both match methods
 * call matches(), so the whole input must fit; a trailing \d* is what lets a prefix pattern accept
 * longer partial numbers. Formatter and groups patterns are public so callers can read their
 * source strings.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

import java.util.regex.Pattern

class CardBrandPatterns(
    binRegex: String,
    cvvRegex: String,
    numberRegex: String,
    formatterRegex: String,
    groupsRegex: String
) {
    private val binPattern = Pattern.compile(binRegex)
    private val cvvPattern = Pattern.compile(cvvRegex)
    private val numberPattern = Pattern.compile(numberRegex)
    val formatterPattern = Pattern.compile(formatterRegex)
    val groupsPattern = Pattern.compile(groupsRegex)

    fun matchesNumber(creditCardNumber: String) = numberPattern
        .matcher(creditCardNumber)
        .matches()

    fun matchesBin(creditCardNumber: String) = binPattern
        .matcher(creditCardNumber)
        .matches()
}
