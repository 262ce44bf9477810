package x

import br.com.prisavex.models.search.SearchType

/** The search screen (NewSearchActivity) as its presenter drives it. */
interface SearchScreen {
    fun onError(throwable: Throwable, searchType: SearchType)
    fun populateResults(tmdbHits: List<SearchResult>)
    fun showHistory(history: List<String>)
    fun showLoading()
    fun hideLoading()
    fun showNotFound(term: String)
}
