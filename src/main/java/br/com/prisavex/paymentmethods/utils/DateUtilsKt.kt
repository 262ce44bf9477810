/*
 * Formats a Date in pt-BR as two-digit day/month/year, followed by ", às" and the time as hours
 * 'h' minutes.
 */
package br.com.prisavex.paymentmethods.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDateTime(): String {
    val format = "dd'/'MM'/'yy ', às' HH'h'mm"
    val ptBr = Locale("pt", "BR")
    return SimpleDateFormat(format, ptBr).format(this)
}
