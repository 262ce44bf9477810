/*
 * Screen-side contract the saved-card presenter drives: showing cards and loading state, switching
 * the bottom button, rebinding rows and moving on to the multiple-cards flow.
 */
package br.com.prisavex.paymentmethods.feature.savedcards

import br.com.prisavex.paymentmethods.PaymentCallback
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard

interface SavedCardsView : PaymentCallback<SavedCardsPresenter> {
    fun showCards(cards: List<SavedCreditCard>)
    fun getSelectedCards(): List<SavedCreditCard>
    fun onCardCheckChanged(position: Int, selected: Boolean)
    fun notifyCardChanged(position: Int)
    fun openMultipleCards()
    fun showLoading()
    fun showProceedButton()
    fun showNewCardButton()
    fun showCardLimitReached()
    fun hideLoading()
}
