/*
 * Validates a screen name and registers it. Empty input is rejected at once. Any other name goes
 * to CastManager together with the stored screen id, on the io scheduler, and the outcome reaches
 * the view on the main thread. setScreenId should run before submitDeviceName so the request
 * carries that id.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class ScreenEditPresenterImpl(val view: ScreenEditView,
                              private val preferences: AppPreferences,
                              private val magicCast: CastManager,
                              private var subscriptionList: SubscriptionList = SubscriptionList()) : ScreenEditPresenter {

    private var screenId: String = ""

    override fun dispose() {
        if (subscriptionList.hasSubscriptions()) subscriptionList.unsubscribe()
    }

    override fun setScreenId(screenId: String) {
        this.screenId = screenId
    }

    override fun submitDeviceName(name: String) {

        // Only a zero-length name is rejected here; a name of spaces still goes to CastManager.
        if (name.length == 0) {
            view.showNameError()
            return
        }

        subscriptionList.add(magicCast.connectScreenByName(screenId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        // Any outcome other than these two gives the view no callback, so the
                        // screen stays open with no message.
                        RegistrationCallback.Outcome.ALREADY_REGISTERED -> view.showNameError()
                        RegistrationCallback.Outcome.REGISTERED -> view.onNameAccepted()
                        else -> {}
                    }
                })
    }
}
