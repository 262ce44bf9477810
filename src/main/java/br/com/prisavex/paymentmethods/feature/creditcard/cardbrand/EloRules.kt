/*
 * Elo patterns: a prefix from a nested set of alternatives, a 3-digit CVV, exactly 16 digits, and
 * a 4-4-4-4 grouping template.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand

 class EloRules : CardBrandRules {
    /**
     * Every alternative sits in one ^-anchored group followed by \d*, so any input starting with a
     * listed prefix and continuing with digits matches.
     */
    override fun binRegex() = "^(?:4(0117(8-9)|(3(1274|8935))|5(1416|763[1-2]))|" +
            "50(4175|6(699|7([0-6][0-9]|7[0-8]))|9000)|6(27780|36(297|36(8|9))|" +
            "5(0(0((3[1-3])|(3[5-9]|4[0-9]|5[0-1]))|4(0([5-9])|([1-3][0-9]))|541|7(00|20)|" +
            "9(01|2[1-9]|([3-6][0-9])|(7[0-8])))|1652|5(0(00|21)))))\\d*"

    override fun cvvRegex() = "^\\d{3}$"
    override fun numberRegex() = "^\\d{16}$"
    override fun formatterRegex() = "([\\d|\\*]{1,4})([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?([\\d|\\*]{0,4})?"
    override fun groupsRegex() = "$1 $2 $3 $4"

    companion object
}
