/*
 * Drives the home screen. loadCards fetches a JSON array, turns each item into a card model by its
 * type and hands the list to the view. The adapter it builds reports like and pin taps back
 * through postLikeAction and postPinAction. Every request subscription goes into one shared list
 * that onDestroy cancels, so onDestroy should come last. Pinning is gated by a LoginGate that
 * shows the login dialog only once, tracked in preferences.
 */
package br.com.prisavex.selfcare.features.home

import android.app.Activity
import androidx.annotation.DrawableRes
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.b.model.Action
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.FastCard
import br.com.prisavex.selfcare.features.b.model.Highlight
import br.com.prisavex.selfcare.features.b.model.TextCard
import br.com.prisavex.selfcare.features.b.model.UpgradeCard
import br.com.prisavex.selfcare.features.b.model.VideoCard
import br.com.prisavex.selfcare.interactor.ContentInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.action.BaseAction
import br.com.prisavex.selfcare.ui.action.EmptyAction
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.google.gson.Gson
import com.google.gson.JsonArray
import rx.internal.util.SubscriptionList

class HomePresenterImpl(private val homeView: HomeView,
                        private val interactor: ContentInteractor,
                        private val analytics: EventTracker,
                        private val remoteConfigSky: RemoteConfigRepository,
                        private val preferences: AppPreferences,
                        private val userInteractor: SessionSettings) : HomePresenter {

    /**
     * Holds every request subscription so onDestroy can cancel them together; once it is
     * unsubscribed, RxJava unsubscribes anything added later right away.
     */
    private val subscriptions = SubscriptionList()

    @DrawableRes
    override fun getCardIcon(action: Action?): Int {
        // Action types listed in CardAdapter.screenNames get the cart icon; everything else gets
        // the arrow.
        val icon: Int = if (CardAdapter.screenNames.contains(action?.type)) {
            R.drawable.ic_shopping_cart
        } else {
            R.drawable.ic_arrow_action
        }
        return icon
    }

    override fun loadCards() {
        // When the new search flag is on and the configured screens contain "home", ignoring case,
        // the view is sent to the other home screen, but the card request below still runs.
        if (remoteConfigSky.getFlags().isNewSearchActive && remoteConfigSky.getConfigs().newSearchScreens.contains("home", true)) {
            homeView.navigateToHomeRN("home")
        }
        // Results arrive on the UI scheduler, and doOnTerminate hides the loading indicator
        // whether the stream ends with cards or with an error.
        subscriptions.add(interactor.getJsonConfig()
                .observeOn(SchedulerProvider.ui())
                .doOnTerminate { homeView.hideLoading() }
                .subscribe(
                        { cards: JsonArray -> homeView.showCards(parseCards(cards)) },
                        { error -> homeView.showError(error)}
                )
        )
    }

    // Builds the card models, choosing the class by each item's "type" field; unknown types are skipped
    fun parseCards(json: JsonArray): MutableList<Card> {
        val cards: MutableList<Card> = mutableListOf()
        for (item in json) {
            val jsonObject = item.asJsonObject
            // An item that is not an object or has no type field throws here, which stops the
            // whole parse; each card is read with a new Gson.
            when (item.asJsonObject["type"].asString) {
                "upgradeCard" -> cards.add(Gson().fromJson(jsonObject, UpgradeCard::class.java))
                "textCard" -> cards.add(Gson().fromJson(jsonObject, TextCard::class.java))
                "highlight" -> cards.add(Gson().fromJson(jsonObject, Highlight::class.java))
                "fastCard" -> cards.add(Gson().fromJson(jsonObject, FastCard::class.java))
                "videoCard" -> cards.add(Gson().fromJson(jsonObject, VideoCard::class.java))
            }
        }
        return cards
    }

    /**
     * Each adapter gets a fresh ActionFactory and receives the like and pin posting methods as
     * callbacks.
     */
    override fun createCardAdapter(activity: Activity, cards: MutableList<Card>, listener: ActionContext): CardAdapter {
        val factory = ActionFactory(remoteConfigSky)
        return CardAdapter(cards,
                factory,
                analytics,
                listener,
                ::postLikeAction,
                ::postPinAction,
                object : LoginGate {
                    // The flag is saved before the dialog is shown, so the dialog appears only the
                    // first time; every later request reports false to the callback without a
                    // dialog.
                    override fun requestLogin(callback: (Boolean) -> Unit) {
                        if (preferences.isPinCardsCached.not()) {
                            preferences.savePinCards(true)
                            homeView.showLoginDialog(activity, callback)
                        } else {
                            callback.invoke(false)
                        }
                    }

                    // Logged in here means the session's trial is active.
                    override fun isLoggedIn(): Boolean = userInteractor.isTrialActive()

                    override fun showMessage(text: Int) = this@HomePresenterImpl.homeView.showMessage(text)

                },
                homeView)
    }

    /**
     * Sends the like status for a content id; success and failure are both ignored, so the card
     * keeps its local state either way.
     */
    fun postLikeAction(contentId: String?, status: String) {
        subscriptions.add(interactor.getContentUrl(status, contentId)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    /* no op */
                }, {
                    /* no op */
                })
        )
    }

    fun postPinAction(contentId: String?, value: Boolean) {
        // The pin value is sent as the text "true" or "false", and the result is ignored as in
        // postLikeAction.
        subscriptions.add(interactor.getContentTitle(if (value) "true" else "false", contentId)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    /* no op */
                }, {
                    /* no op */
                })
        )
    }

    override fun onDestroy() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }

    override fun executeAction(action: BaseAction?) {
        // An EmptyAction opens the upgrade screen instead of executing; a null action does
        // nothing.
        if (action is EmptyAction) {
            homeView.showUpgrade()
        } else {
            action?.execute()
        }
    }

    companion object

}
