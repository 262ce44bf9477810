/*
 * Presents the device-naming step. It keeps the stoken supplied by the view, and on rename it asks
 * the auth service to validate that stoken with the new device name for the current customer. The
 * rename request and the subscriptions the view registers share one list, which stop releases
 * together.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DeviceNameStep
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Subscription
import f.a.AppLog

class PosAuthorizationPresenterImpl(val view: PosAuthorizationView,
                                    private val authInteractor: AuthService,
                                    private val interactor: SessionSettings
)
    : PosAuthorizationPresenter {

    private val subscriptions = rx.internal.util.SubscriptionList()
    private var stoken = ""

    override fun start() {
        view.showDetails()
    }

    override fun setStoken(stoken: Any?) {
        stoken?.let {
            // A non-String value throws ClassCastException; null keeps the previous stoken, which
            // starts empty.
            this.stoken = it as String
        }
    }

    override fun addSubscription(subscriber: Subscription) {
        subscriptions.add(subscriber)
    }

    override fun renameDevice(deviceRename: String) {
        // Without a current profile or customer nothing is sent and the view gets no callback, so
        // no progress or error is shown.
        interactor.getCurrentProfile()?.let {
            it.customer?.let {
                subscriptions.add(
                    authInteractor.stokenValidation(it.id, stoken, true, deviceRename)
                        .compose(SchedulerProvider.instance())
                        .doOnSubscribe { view.showProgress() }
                        .doOnTerminate { view.hideProgress() }
                        .subscribe({ step ->
                            when (step) {
                                is DeviceNameStep -> {
                                    // Only a DeviceNameStep counts as success; any other step is
                                    // reported as an error.
                                    view.onAuthorized(step.deviceName)
                                }
                                else -> view.showError()
                            }
                        }, {
                            AppLog.c("AuthenticatorPosAuthorizationPresenter", "on confirmAuthentication", it)
                            view.showError()
                        }))
            }
        }
    }

    override fun stop() {
        // An unsubscribed SubscriptionList immediately unsubscribes anything added later, so
        // renameDevice calls after stop produce no result.
        subscriptions.unsubscribe()
    }

}
