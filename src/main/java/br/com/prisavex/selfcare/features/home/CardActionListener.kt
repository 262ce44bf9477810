/*
 * Callback contract for user actions on a card; each method receives the card and, except for
 * status changes, its list position.
 */
package br.com.prisavex.selfcare.features.home

import br.com.prisavex.selfcare.features.b.model.Card

interface CardActionListener {
    fun onCardSelected(card: Card, position: Int)
    fun onCardStatusChanged(card: Card, value: String?)
    fun onCardLikeToggled(card: Card, status: Boolean, position: Int)
    fun onCardDismissed(card: Card, position: Int)
    fun onCardPinned(card: Card, position: Int)
}
