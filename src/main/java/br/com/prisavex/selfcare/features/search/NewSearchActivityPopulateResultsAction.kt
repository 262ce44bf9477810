/*
 * Wraps a search activity as a five-argument function so that result callbacks reach its
 * handleActionType.
 */
package br.com.prisavex.selfcare.features.search

import br.com.prisavex.models.search.Item

class NewSearchActivityPopulateResultsAction(
        private val activity: NewSearchActivity
) : (Item, Int, Int, Int, String) -> Unit {
    override fun invoke(item: Item, adapterPosition: Int, page: Int, total_pages: Int, query: String) {
        // Arguments pass through in the same order, unchanged.
        activity.handleActionType(item, adapterPosition, page, total_pages, query)
    }
}
