/*
 * Presenter contract for the saved-card screen: loading cards, tracking which ones are checked,
 * and releasing the load subscription.
 */
package br.com.prisavex.paymentmethods.feature.savedcards

import br.com.prisavex.paymentmethods.PaymentItem
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard

interface SavedCardsPresenter : PaymentItem {
    fun loadCards()
    fun onCardCheckChanged(position: Int, selected: Boolean)
    fun getSelectedCards() : ArrayList<SavedCreditCard>
    fun unsubscribe()
}
