/*
 * Lowercases text after NFD decomposition and drops accent marks and any other non-ASCII
 * character, so "Ação" becomes "acao".
 */
package br.com.prisavex.selfcare.features.home

import java.text.Normalizer

fun String.stripAccents(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalized.replace("[^\\p{ASCII}]".toRegex(), "").toLowerCase()
}
