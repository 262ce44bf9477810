/*
 * Encodes the string as ISO-8859-1 bytes and decodes those bytes as UTF-8.
 */
package br.com.prisavex.music.util

class EncodingUtils {
    companion object {
        fun convertCharset(stringToConvert: String): String {
            val byteArray = stringToConvert.toByteArray(Charsets.ISO_8859_1)
            return String(byteArray, Charsets.UTF_8)
        }
    }
}
