/*
 * Drives the saved-card screen: it loads the customer's cards, keeps the checked ones in a map
 * keyed by card id, and tells the view which button and rows to refresh. A check change arrives
 * with a row position. It is resolved against the view's card list, then updates both the card's
 * checked flag and the map, capped at maxSelectable.
 */
package br.com.prisavex.paymentmethods.feature.savedcards

import br.com.prisavex.paymentmethods.api.ApiService
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import br.com.prisavex.paymentmethods.utils.SchedulerProvider
import rx.Subscription

class SavedCardsPresenterImpl(private val view: SavedCardsView,
                              private val api: ApiService,
                              private val maxSelectable: Int) : SavedCardsPresenter {

    private var selectedCards : HashMap<String, SavedCreditCard>
    private var subscription: Subscription? = null

    init {
        view.presenter = this
        selectedCards = HashMap()
    }

    override fun onCardCheckChanged(position: Int, selected: Boolean) {

        // At the cap a new check is refused without touching the card. The rebind below then
        // redraws the row from its unchanged flag, so the check mark reverts. With maxSelectable 2
        // and two cards checked, a third tap only shows the toast.
        if(selected && selectedCards.size == maxSelectable) {
            view.showCardLimitReached()
        } else {

            val card = view.getSelectedCards()[position]
            card.checked = selected

            if(selected) {
                selectedCards.put(card.creditCardId.orEmpty(), card)
            } else if(selectedCards.containsKey(card.creditCardId)) {
                selectedCards.remove(card.creditCardId)
            }

            if(selectedCards.size > 0) {
                view.showProceedButton()
            } else {
                view.showNewCardButton()
            }
        }

        view.notifyCardChanged(position)
    }

    override fun loadCards() {

        // Each load, including the one on every onStart, begins with no selection.
        selectedCards = HashMap()
        view.showLoading()
        // doOnTerminate hides the loading state on both success and error; an error skips the list
        // and goes straight to the next screen.
        subscription = api.customerCreditCards()
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(SchedulerProvider.backgroundThread())
                .doOnTerminate { view.hideLoading() }
                .subscribe({ cards -> showCards(cards)},
                        {
                            e ->
                            view.openMultipleCards()
                        })
    }

    /**
     * Returns a fresh list in HashMap iteration order, not in the order the cards were checked.
     */
    override fun getSelectedCards(): ArrayList<SavedCreditCard> {
        val selected =  ArrayList<SavedCreditCard>()
        if(selectedCards.size > 0) {
            val values = selectedCards.values
            for(card in values) {
                selected.add(card)
            }
        }
        return selected
    }

    private fun showCards(cards: List<SavedCreditCard>) {
        if(!cards.isEmpty()) {
            view.showCards(cards)
            view.showNewCardButton()
        } else {
            view.openMultipleCards()
        }
    }

    override fun unsubscribe() {
        if (subscription != null && subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
    }
}
