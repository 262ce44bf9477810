/*
 * Clears the search bar's input text when invoked as a click handler, then calls the bar's
 * invalidateInputSearchButton.
 */
package br.com.prisavex.design.components.search

import android.view.View

import br.com.prisavex.design.R

import com.google.android.material.textfield.TextInputEditText

internal class SearchBarClearAction(
    private val bar: SearchBar
) : (View) -> Unit {

    override fun invoke(view: View) {
        clearText(view)
    }

    private fun clearText(view: View) {
        bar.findComponent<TextInputEditText>(R.id.etSearchInput).apply {
            // A null text skips the clear, but the invalidate still runs.
            text?.clear()
            bar.invalidateInputSearchButton()
        }
    }
}
