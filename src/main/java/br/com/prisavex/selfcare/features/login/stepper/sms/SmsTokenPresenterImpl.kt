/*
 * Handles the SMS token step. setLoginData takes the session out of the login data, onViewReady
 * wires the listeners and requests a token at once, and onTokenEntered submits the typed token,
 * giving the updated login data to the view on success. All requests join one subscription list,
 * are observed on the main thread, and are cancelled together by onDestroy. Without a session, no
 * request is made.
 */
package br.com.prisavex.selfcare.features.login.stepper.sms

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.model.SecurityQuestions
import br.com.prisavex.selfcare.util.HttpErrorParser
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Observable
import rx.internal.util.SubscriptionList
import java.util.concurrent.TimeUnit

class SmsTokenPresenterImpl(val view: SmsTokenView,
                            private val interactor: LoginInteractor) : SmsTokenPresenter {

    /**
     * Both fields stay null until setLoginData receives a LoginDTO. The session gates every
     * request.
     */
    private var loginDto: LoginDTO? = null
    private var session: SecurityQuestions? = null


    private val subscriptions: SubscriptionList = SubscriptionList()


    /**
     * Null or non-LoginDTO input leaves the earlier values untouched.
     */
    override fun setLoginData(loginData: Any?) {
        (loginData as? LoginDTO)?.let { it ->
            this.loginDto = it
            this.session = it.positveVerification
        }
    }

    override fun onViewReady() {
        view.setResendClickListener()
        view.setPinListener()
        // The first token is requested as soon as the screen opens.
        this.resendToken(false)
        session?.let {
            view.showTitle(it.phone)
        }

    }

    override fun resendToken(openedOnError: Boolean) {
        // doOnSubscribe switches the view to the progress row before the call runs. Success starts
        // the timer; failure shows the error state.
        session?.let { it ->
            subscriptions.add(interactor.deleteAccount(it.id)
                    .observeOn(SchedulerProvider.mainThread())
                    .doOnSubscribe { view.showResendingProgress() }
                    .subscribe(
                            {
                                startResendTimer()
                            },
                            {
                                view.showResendError()
                            }))
        }


    }

    override fun onTokenEntered(token: String) {
        // The token is sent with the session id. doOnTerminate hides loading on both success and
        // error.
        session?.let { it ->
            subscriptions.add(interactor.getAccountBalance(it.id, token)
                    .observeOn(SchedulerProvider.mainThread())
                    .doOnSubscribe { view.showLoading() }
                    .doOnTerminate { view.hideLoading() }
                    .subscribe(
                            {
                                // The emitted value is stored as the DTO's user. If loginDto is
                                // null, a success goes nowhere.
                                loginDto?.let { it2 ->
                                    it2.user = it
                                    view.showNextStep(it2)

                                }

                            }, {
                        view.showTokenError(HttpErrorParser.getHttpErrorMessage(it))
                    }))
        }
    }

    override fun onDestroy() {
        // After this, RxJava unsubscribes anything added to the list at once.
        subscriptions.unsubscribe()
    }

    // Shows the "token resent" state, then brings the resend button back after ten seconds.
    private fun startResendTimer() {
        subscriptions.add(Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showResendSuccess() }
                .subscribe(
                        {
                            view.showResendButton()
                        },
                        {
                            // On a timer error, the user gets the retry button with its error
                            // text, and the error is logged.
                            view.showResendError()
                            AppLog.c("LoginSmsVerification", "On ResendToken Timer", it)
                        }))


    }


}
