/*
 * Strips accent marks from text as it is edited: after each change the text is decomposed to NFD,
 * combining diacritical marks are removed and the plain string goes to the callback, while the
 * Editable itself stays unchanged.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import android.text.Editable
import android.text.TextWatcher
import java.text.Normalizer
import java.util.regex.Pattern

class DiacriticFreeTextWatcher(private val onAfterTextChanged: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // NFD splits a letter such as é into e plus a separate combining accent, so the regex can
        // delete only the accent.
        val temp = Normalizer.normalize(s.toString(), Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        onAfterTextChanged(
            pattern.matcher(temp).replaceAll("")
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    companion object
}
