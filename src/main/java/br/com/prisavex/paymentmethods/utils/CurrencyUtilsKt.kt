/*
 * Formats and parses Brazilian real strings. formatCurrency gives text like "R$ 1.234,50", and
 * parseCurrency turns that back into a number, returning zero for text without the R$ prefix.
 */
package br.com.prisavex.paymentmethods.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal.formatCurrency(): String{
    val formatSymbol = NumberFormat.getInstance(Locale("pt", "BR")) as DecimalFormat
    formatSymbol.applyPattern("#,##0.00")
    return "R$ " + formatSymbol.format(this)
}

fun String.parseCurrency(): BigDecimal{
    // Expects the "R$ " prefix with one space; any other text left after the replacements makes
    // toBigDecimal throw.
    return if (isNotEmpty() && startsWith("R$")){
        this.replace("R$ ", "")
                .replace(".", "")
                .replace(",", ".").toBigDecimal()
    }
    else "0".toBigDecimal()
}
