package br.com.prisavex.selfcare.features.search

import br.com.prisavex.models.search.SearchType
import kotlinx.android.synthetic.main.activity_new_search.*

class NewSearchActivityOnErrorAction(
        private val activity: NewSearchActivity,
        private val searchType: SearchType
) : () -> Unit {
    // Reads the query when invoked, not when built, so a retry uses the search bar's current text.
    override fun invoke() = activity.search()

    // Runs the search again with the text currently in the search bar.
    private fun NewSearchActivity.search() =
            showSearchResults(sbSearchBar.currentQuery(), searchType)
}
