/*
 * Inserts the mask's literal characters while the user types forward and ignores deletions. It
 * calls the callback once the text reaches the mask's length.
 */
package br.com.prisavex.paymentmethods.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher who decides whether to modify or not the Editable
 * based on the given mask.
 */
internal class MaskTextWatcher(private val mask: String,
                               private val callback: () -> Unit): TextWatcher {

    private var isUpdating = false
    private var isDeleting = false

    override fun afterTextChanged(editable: Editable?) {
        // isUpdating keeps the watcher's own edits from re-entering this method.
        if (isUpdating || isDeleting || editable == null || editable.isEmpty()) return
        isUpdating = true
        val length = editable.length

        if (length < mask.length) {
            // With mask "##/##", typing "12" makes mask[2] equal "/", so it is appended and the
            // text becomes "12/".
            when(mask[length]){
                '#' -> {
                    // If the user typed over a literal, that literal is inserted before the last
                    // character, so "123" becomes "12/3".
                    if (mask[length - 1] != '#'){
                        editable.insert(length - 1, mask, length - 1, length)
                    }
                }
                else -> editable.append(mask[length])
            }
        }
        else
            callback()

        isUpdating = false
    }

    override fun beforeTextChanged(str: CharSequence, start: Int, count: Int, after: Int) {
        // A change that removes more characters than it adds counts as a deletion.
        isDeleting = count > after
    }

    override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {}
}
