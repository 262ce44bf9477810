/*
 * Looks up channel information for an entered code through the interactor and shows progress while
 * the call runs. On success it opens the screen for the returned deviceId; on failure it shows an
 * error. Each request's subscription goes into one list, so stop cancels all pending lookups.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.ChannelInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList

class RegistrationPresenter(
    val view: RegistrationView,
    private val skyPlayInteractor: ChannelInteractor,
    private val preferences: AppPreferences,
    private val subscriptionList: SubscriptionList = SubscriptionList()
) : ScreenRegistrationPresenter {

    override fun start() {
        view.setupListeners()
    }

    override fun submitCode(code: String) {
        // showProgress runs at subscribe time. Because doOnTerminate comes after observeOn,
        // dismissProgress runs on the main thread after either success or error.
        subscriptionList.add(skyPlayInteractor.getChannelInfo(code)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe(view::showProgress)
            .doOnTerminate(view::dismissProgress)
            .subscribe({ channelInfo ->
                view.openScreen(channelInfo.deviceId!!)
            }, {
                view.showError()
            }))
    }

    /**
     * Once this list is unsubscribed, any later add unsubscribes the new subscription at once.
     */
    override fun stop() {
        subscriptionList.unsubscribe()
    }
}
