/*
 * View contract for the home screen. Besides the card callbacks it inherits, it shows cards,
 * loading, errors, messages and the upgrade screen, opens the login dialog, and moves or updates
 * single cards.
 */
package br.com.prisavex.selfcare.features.home

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import br.com.prisavex.selfcare.features.b.model.Card

interface HomeView : CardActionListener {

    fun navigateToHomeRN(screen: String)

    fun showError(error: Throwable)

    fun showLoginDialog(context: Context, callback: (Boolean) -> Unit): AlertDialog

    fun hideLoading()

    fun bindCardButton(card: Card, cta: Button?)

    fun showCards(cards: MutableList<Card>)

    fun showMessage(text: Int)

    fun moveCard(card: Card, index: Int)

    fun updateCardState(card: Card, index: Int, checked: Boolean)

    fun showUpgrade()
}
