/*
 * Callback contract for reporting that an offer item, identified by integer id, was selected or
 * removed.
 */
package br.com.prisavex.selfcare.features.optional.detail

interface OfferSelectionListener {

    fun onItemSelected(id: Int)

    fun onItemRemoved(id: Int)
}
