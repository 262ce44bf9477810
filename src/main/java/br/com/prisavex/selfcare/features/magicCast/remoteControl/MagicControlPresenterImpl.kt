/*
 * Presenter holding the remote-control view, preferences and CastManager, with an RxJava
 * SubscriptionList as its only mutable state.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import rx.internal.util.SubscriptionList

public class MagicControlPresenterImpl(
    private val view: MagicControlView,
    private val preferences: AppPreferences,
    private val magicCast: CastManager,
    private var subscriptionList: SubscriptionList = SubscriptionList()
    ) : MagicControlPresenter {





    override fun stop() {
        // Skips a repeat unsubscribe. Once unsubscribed, any subscription added to the list
        // afterwards is unsubscribed at once.
        if (!subscriptionList.isUnsubscribed) {
            subscriptionList.unsubscribe()
        }
    }

    override fun start() {

    }


}
