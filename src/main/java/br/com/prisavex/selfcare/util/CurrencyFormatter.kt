package br.com.prisavex.selfcare.util

import java.util.Locale

/**
 * Brazilian currency text: 29.9 -> "R$ 29,90"; the prefix goes in front ("+ R$ 29,90").
 */
object CurrencyFormatter {

    private val BRAZIL = Locale("pt", "BR")

    @JvmStatic
    @JvmOverloads
    fun formatCurrency(value: Double, prefix: String = ""): String =
            prefix + String.format(BRAZIL, "R$ %,.2f", value)
}

fun Double.formatCurrency(prefix: String = ""): String = CurrencyFormatter.formatCurrency(this, prefix)

@JvmName("formatCurrencyOf")
fun formatCurrency(value: Double, prefix: String = ""): String = CurrencyFormatter.formatCurrency(value, prefix)
