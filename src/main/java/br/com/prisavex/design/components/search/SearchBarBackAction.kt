package br.com.prisavex.design.components.search

import android.view.View

import br.com.prisavex.design.R
import br.com.prisavex.design.components.AnimatePathImageView

import com.google.android.material.textfield.TextInputEditText

internal class SearchBarBackAction(
    private val bar: SearchBar,
    private val action: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleBack(view)
    }

    // Focuses the search input while the button shows its first (search) icon, otherwise runs the back action.
    private fun handleBack(view: View) = when {
        // When this check holds, the back action never runs; if the input lookup then yields null,
        // the tap does nothing.
        bar.findComponent<AnimatePathImageView>(R.id.ivSearchBarButton).isShowingFirst ->
            bar.findComponent<TextInputEditText?>(R.id.etSearchInput)
                ?.requestFocus()
        else -> action.invoke()
    }
}
