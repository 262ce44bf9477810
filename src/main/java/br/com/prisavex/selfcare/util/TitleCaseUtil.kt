package br.com.prisavex.selfcare.util

/**
 * Title case for address parts: every word lowercased, then its first letter uppercased (null gives "").
 */
object TitleCaseUtil {

    @JvmStatic
    fun toTitleCase(text: String?): String =
        text.orEmpty().lowercase().split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
}
