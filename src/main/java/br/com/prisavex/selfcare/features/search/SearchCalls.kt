package br.com.prisavex.selfcare.features.search

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import br.com.prisavex.design.R
import br.com.prisavex.design.components.search.SearchBar
import br.com.prisavex.models.search.Action
import br.com.prisavex.models.search.Data

// The names NewSearchActivity calls on the search bar and on a result's action, over the members they have.

internal fun SearchBar.currentQuery(): String = getQueryText()

internal fun SearchBar.requestInputFocus() = requestQueryFocus()

internal fun SearchBar.closeSearch() = clearQueryFocus()

internal fun SearchBar.setInputEnabled(enabled: Boolean) = if (enabled) enableViews(true) else disableViews()

internal fun SearchBar.enableInput() = enableViews(true)

/** The keyboard's action key searches (the bar searches on IME_ACTION_SEARCH). */
internal fun SearchBar.setupInput() {
    findComponent<EditText>(R.id.etSearchInput).imeOptions = EditorInfo.IME_ACTION_SEARCH
}

internal fun SearchBar.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** What the result opens: the programme (hashKey, flow) or the channel (channelNumber). */
internal val Action.content: Data get() = data

internal val Data.programId: String get() = hashKey
