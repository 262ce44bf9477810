/*
 * Connects the registration view to CastManager. start asks the view to set up its widgets, and
 * setScreenId either stores the target ID or sends the view back. register runs the connect
 * request off the main thread and turns its outcome into a view action. stop cancels all
 * outstanding requests through the shared subscription list.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList

class RegistrationPresenterImpl(
    val view: RegistrationView,
    private val magicCast: CastManager,
    private val preferences: AppPreferences,
    private val subscriptionList: SubscriptionList = SubscriptionList()
) : RegistrationPresenter {

    /**
     * register reads this ID, so setScreenId must have received a non-null value before register
     * is called.
     */
    private lateinit var screenId: String

    override fun start() {
        view.initViews()
    }

    override fun setScreenId(screenId: String?) {
        if (screenId != null) this.screenId = screenId
        else view.goBack()
    }

    override fun stop() {
        // Once unsubscribed, the list also cancels any subscription added to it later, so results
        // arriving after stop do not reach the view.
        subscriptionList.unsubscribe()
    }

    override fun register(name: String) {
        // Each call adds a new subscription, so repeated taps start separate, overlapping
        // requests.
        subscriptionList.add(
            magicCast.connectScreenByName(screenId, name)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { outcome ->
                    when (outcome) {
                        RegistrationCallback.Outcome.REGISTERED -> view.goBack()
                        RegistrationCallback.Outcome.ALREADY_REGISTERED -> {
                            view.showAlreadyRegisteredError()
                        }
                        else -> {
                            // Every outcome other than the two handled above falls back to the
                            // generic registration error.
                            view.showRegistrationError()
                        }
                    }
                }
        )
    }

}
