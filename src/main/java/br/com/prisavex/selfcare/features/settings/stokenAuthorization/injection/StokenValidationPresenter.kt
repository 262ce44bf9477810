/*
 * Checks a typed code against AuthService for the customer of the current session and turns the
 * returned step into ValidationView calls. start fills the input and the title from remote config,
 * validate launches one request per call, and stop cancels every request still pending. All
 * requests share one RxJava 1 SubscriptionList, so after stop any request added later is
 * unsubscribed as soon as it is added.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DeviceNameStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.MessageErrorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.MessageWarningStep
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.internal.util.SubscriptionList

class StokenValidationPresenter(
    val view: ValidationView,
    private val authInteractor: AuthService,
    private val interactor: SessionSettings,
    private val remoteConfigSky: RemoteConfigRepository
) : ValidationPresenter {

    private val subscriptions = SubscriptionList()

    override fun start() {
        view.showPinInput()
        // The configured expiration time is passed to the view as plain text for the title
        // placeholder.
        val stokenTime = remoteConfigSky.configs.stokenExpirationTime
        view.showExpirationTime(stokenTime.toString())
    }

    override fun validate(token: String) {
        // With no profile or no customer, nothing is requested and the view gets no loading, error
        // or result.
        val profile = interactor.currentProfile
        profile?.let { userSession ->
            userSession.customer?.let { customer ->
                subscriptions.add(authInteractor.stokenValidation(customer.id, token, false, null)
                    .observeOn(SchedulerProvider.mainThread())
                    // loading is shown while the validation runs and hidden once it ends
                    .doOnSubscribe { view.showLoading() }
                    .doOnTerminate { view.hideLoading() }
                    .subscribe({ stepper ->
                        when (stepper) {
                            is MessageErrorStep -> {
                                // MessageErrorStep counts as an invalid code, while
                                // MessageWarningStep below counts as an expired one. Both show the
                                // step's message and clear the input.
                                view.trackInvalidToken(stepper.message)
                                view.showInvalidToken(stepper.message)
                            }
                            is MessageWarningStep -> {
                                view.trackExpiredToken(stepper.message)
                                view.showInvalidToken(stepper.message)
                            }
                            is DeviceNameStep -> {
                                // Success forwards the device name along with the token that was
                                // validated. Any other step type is ignored.
                                view.showStokenValidated(stepper.deviceName, token)
                            }
                            else -> {}
                        }
                    }, { throwable ->
                        AppLog.c("AuthenticatorStokenVerificationPresenter", "on validateStoken", throwable)
                        // doOnTerminate also fires on error, so loading is hidden before the
                        // dialog is shown.
                        view.showError(throwable)
                    })
                )
            }
        }
    }

    override fun stop() {
        // The guard keeps stop harmless when called more than once.
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }
}
