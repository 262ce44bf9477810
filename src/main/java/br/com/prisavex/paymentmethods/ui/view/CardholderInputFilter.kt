/*
 * Replaces each typed or pasted chunk with its accent-stripped, letters-only form via
 * CardValidator, passing empty input (deletions) through unchanged.
 */
package br.com.prisavex.paymentmethods.ui.view

import android.text.InputFilter
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator

internal val CardholderInputFilter = InputFilter { source, _, _, _, _, _ ->
    if (source.isEmpty()) {
        source
    } else {
        val withoutAccents = CardValidator.stripAccents(source.toString())
        CardValidator.stripNonLetters(withoutAccents)
    }
}
