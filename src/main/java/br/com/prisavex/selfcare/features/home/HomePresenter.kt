/*
 * Presenter contract for the home screen: loading cards, choosing a card's action icon, building
 * the card list adapter, running a card action, and releasing pending work when the screen is
 * destroyed.
 */
package br.com.prisavex.selfcare.features.home

import android.app.Activity
import androidx.annotation.DrawableRes
import br.com.prisavex.selfcare.features.b.model.Action
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.action.BaseAction

interface HomePresenter {

    fun loadCards()

    @DrawableRes
    fun getCardIcon(action: Action?): Int

    fun createCardAdapter(activity: Activity, cards: MutableList<Card>, listener: ActionContext): CardAdapter

    fun executeAction(action: BaseAction?)

    fun onDestroy()
}
