/*
 * Runs block only when both arguments are non-null and passes them as non-null types; otherwise
 * returns null.
 */
package br.com.prisavex.paymentmethods.utils

inline fun <T1: Any, T2: Any, R: Any> ifBothNotNull(first: T1?, second: T2?, block: (first: T1, second: T2) -> R?): R? {
    return if (first != null && second != null){
        block(first, second)
    }
    else null
}
