/*
 * Drives the SMS verification screen of the authenticator login. It keeps the AuthenticatorDTO and
 * an optional TimerResetStep passed in through bindData, then starts a visible countdown in
 * initView. It also runs three AuthService calls (verifyAuth, verifySms, reset), and each returns
 * an AuthenticatorStep. A small nested subscriber reacts to each call's result, and the send and
 * validate results fall back to the shared handleAuthenticatorFlow. Rx work is held in one
 * SubscriptionList and the countdown in its own CountdownTimer, so onDestroy has to release both.
 * bindData must run before initView and the request methods, because each reads the stored DTO and
 * does nothing while it is null.
 */
package br.com.prisavex.selfcare.features.login.authenticator.sms

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.CancelStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ConfirmMessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DeviceLimitFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.InfoMessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.RetryStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeBlockedStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeInvalidStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeRetryStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeValidStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerResetStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerStartStep
import br.com.prisavex.selfcare.util.PhoneUtils
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Observable
import rx.functions.Action0
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import java.util.concurrent.TimeUnit

class AuthenticatorSmsVerificationPresenter(val view: SmsVerificationView,
                                            private val interactor: AuthService) : SmsVerificationPresenterContract {

    /**
     * Holds every request and the resend delay, so a single unsubscribe in onDestroy stops them
     * all.
     */
    private val subscriptions: SubscriptionList = SubscriptionList()
    private var authenticatorDto: AuthenticatorDTO? = null
    /**
     * Only bindData sets this, and only to a TimerResetStep; initView reads its timer as the
     * countdown length.
     */
    private var authenticatorFlow: AuthenticatorStep? = null
    /**
     * Kept out of subscriptions, so onDestroy cancels it separately, and startCountDown replaces
     * it for each new countdown.
     */
    private var countdownTimer: CountdownTimer? = null

    /**
     * Takes either the DTO or a TimerResetStep, so it may be called once for each. Any other type,
     * including null, is ignored and leaves earlier values in place.
     */
    override fun bindData(data: Any?) {
        if (data is AuthenticatorDTO) {
            authenticatorDto = data
        } else if (data is TimerResetStep) {
            authenticatorFlow = data
        }
    }

    override fun initView() {
        view.showTokenDescription(authenticatorDto?.gtmSessionId)
        view.showProgress()
        // The masked phone appears only when both the DTO and its phone are present.
        authenticatorDto?.let { data ->
            data.phone?.let { phone -> view.showMaskedPhone(PhoneUtils.maskPhoneNumber(phone)) }
        }
        view.showPhoneNumber(authenticatorDto?.gtmSessionId)
        // Without a bound TimerResetStep the countdown runs for 60 seconds, so the first tick
        // shows 01:00.
        startCountDown((authenticatorFlow as? TimerResetStep)?.timer ?: 60L)
    }

    /**
     * Stops pending requests and the countdown so that no callback reaches the view after the
     * screen is gone.
     */
    override fun onDestroy() {
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
        countdownTimer?.cancel()
    }

    /**
     * Does nothing without a DTO. The DTO's phone must be non-null, or the !! throws before the
     * request is built. The success message is shown on subscribe, before any result arrives.
     */
    override fun sendSmsToken(countDown: Boolean) {
        authenticatorDto?.let { data ->
            val phone = data.phone!!
            subscriptions.add(interactor.verifyAuth(
                data.cpf, data.cnpj, phone, data.email)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(Action0 {
                    view.showResendSuccess()
                })
                .subscribe(
                    SendTokenSubscriber(data, this),
                    Action1<Throwable> { throwable ->
                        AppLog.c("AuthenticatorSmsVerificationPresenter", "on sendSmsToken", throwable)
                        // Every verifyAuth error ends in the same generic send error, after
                        // logging.
                        view.showSendError()
                    })
            )
        }
    }

    /**
     * Checks the typed token against the stored cpf and cnpj. showSmsSent runs on subscribe, and
     * doOnTerminate calls showResendEnabled after both success and error.
     */
    override fun validateSmsToken(token: String) {
        authenticatorDto?.let { data ->
            subscriptions.add(interactor.verifySms(
                data.cpf, data.cnpj, token)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(Action0 { view.showSmsSent() })
                .doOnTerminate(Action0 { view.showResendEnabled() })
                .subscribe(
                    ValidateTokenSubscriber(data, this, token),
                    Action1<Throwable> { throwable ->
                        AppLog.c("AuthenticatorSmsVerificationPresenter", "on validateSmsToken", throwable)
                        // Any error is treated like a wrong token and uses the presenter's current
                        // DTO session id.
                        view.showTokenMismatch(authenticatorDto?.gtmSessionId)
                    })
            )
        }
    }

    /**
     * Calls reset with the companion's fixed token type. The returned step is passed to navigation
     * as it is, and errors go straight to view.showError.
     */
    override fun resendSmsToken() {
        authenticatorDto?.let { data ->
            subscriptions.add(
                interactor.reset(data.cpf, data.cnpj, bypassTokenType)
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(Action0 { view.showSmsSent() })
                    .doOnTerminate(Action0 { view.showResendEnabled() })
                    .subscribe(
                        ResendResultSubscriber(data, this),
                        Action1<Throwable> { error -> view.showError(error) }
                    )
            )
        }
    }

    /**
     * Shared reaction to steps that send and validate can both return. The four StoneAge steps
     * show a status message and the credentials text at once, but they navigate only inside the
     * dialog callback. CancelStep, InfoMessageStep, ConfirmMessageStep and DeviceLimitFlow
     * navigate directly, and any other step runs the caller's fallback action.
     */
    private fun handleAuthenticatorFlow(flow: AuthenticatorStep,
                                        dto: AuthenticatorDTO,
                                        action: () -> Unit) {
        when (flow) {
            is StoneAgeValidStep -> {
                view.showIdposError(dto.gtmSessionId)
                view.showCredentials(flow.stoneAgeValidationResult, dto.gtmSessionId)
                view.showDialog(R.string.title_login_error_idpos, R.string.message_login_error_idpos) {
                    view.navigateToFlow(flow, dto)
                }
            }
            is StoneAgeInvalidStep -> {
                // Unlike the valid case, this shows a warning, and the idpos login is shown just
                // before navigating.
                view.showIdposWarning(dto.gtmSessionId)
                view.showCredentials(flow.stoneAgeValidationResult, dto.gtmSessionId)
                view.showDialog(R.string.title_login_no_match_idpos, R.string.message_login_no_match_idpos) {
                    view.showIdposLogin(dto.gtmSessionId)
                    view.navigateToFlow(flow, dto)
                }
            }
            is StoneAgeRetryStep -> {
                // Same view reaction as StoneAgeValidStep.
                view.showIdposError(dto.gtmSessionId)
                view.showCredentials(flow.stoneAgeValidationResult, dto.gtmSessionId)
                view.showDialog(R.string.title_login_error_idpos, R.string.message_login_error_idpos) {
                    view.navigateToFlow(flow, dto)
                }
            }
            is StoneAgeBlockedStep -> {
                // A blocked step shows the no-match options before navigating.
                view.showNoMatchError(dto.gtmSessionId)
                view.showCredentials(flow.stoneAgeValidationResult, dto.gtmSessionId)
                view.showDialog(R.string.title_login_no_match_idpos, R.string.message_login_no_match_options) {
                    view.showNoMatchOptions(dto.gtmSessionId)
                    view.navigateToFlow(flow, dto)
                }
            }
            is CancelStep, is InfoMessageStep, is ConfirmMessageStep, is DeviceLimitFlow ->
                view.navigateToFlow(flow, dto)
            else -> action()
        }
    }

    /**
     * Cancels any running timer first so that two countdowns never write to the view. Ticks are
     * shown as mm:ss: for 75, minutes is 75 / 60 = 1 and seconds is 75 - 60 = 15, giving 01:15.
     */
    private fun startCountDown(time: Long) {
        countdownTimer?.cancel()
        countdownTimer = CountdownTimer(time, TimeUnit.SECONDS)

        countdownTimer?.onTick = {
            val countdownTime = String.format("%02d:%02d",
                                              TimeUnit.SECONDS.toMinutes(it),
                                              it - TimeUnit.MINUTES.toSeconds(
                                                  TimeUnit.SECONDS.toMinutes(it)))
            view.showCountdown(countdownTime)
        }

        // After the last tick the progress indicator is hidden.
        countdownTimer?.onFinish = { view.hideProgress() }

        countdownTimer?.start()
    }

    /**
     * Always waits 10 seconds whatever time is, and hides the loader on subscribe. It then
     * restarts the countdown with time seconds; the wait sits in subscriptions, so onDestroy
     * cancels it.
     */
    private fun scheduleResend(time: Long) {
        subscriptions.add(Observable.timer(10, TimeUnit.SECONDS)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe(Action0 { view.hideLoader() })
            .subscribe(Action1<Long> {
                startCountDown(time)
            }, Action1<Throwable> { throwable ->
                view.showSendError()
                AppLog.c("AuthenticatorSmsVerificationPresenter",
                      "on resendTokenExpired", throwable)
            }))
    }

    /**
     * Handles verifyAuth results. A TimerResetStep leads to the success screen, and other steps go
     * through handleAuthenticatorFlow with the send error as the fallback.
     */
    private class SendTokenSubscriber(
        private val authenticatorDto: AuthenticatorDTO,
        private val presenter: AuthenticatorSmsVerificationPresenter
    ) : Action1<AuthenticatorStep> {

        override fun call(result: AuthenticatorStep) {
            onResult(result)
        }

        fun onResult(flow: AuthenticatorStep) {
            if (flow is TimerResetStep) {
                presenter.view.navigateToSuccess()
            } else {
                presenter.handleAuthenticatorFlow(flow, authenticatorDto) {
                    presenter.view.showSendError()
                }
            }
        }
    }

    /**
     * Handles verifySms results. RetryStep shows the mismatch message, and TimerStartStep hides
     * the keyboard and schedules a countdown of the step's timer. Any other step goes through
     * handleAuthenticatorFlow and falls back to plain navigation.
     */
    private class ValidateTokenSubscriber(
        private val authenticatorDto: AuthenticatorDTO,
        private val presenter: AuthenticatorSmsVerificationPresenter,
        private val token: String
    ) : Action1<AuthenticatorStep> {
        override fun call(result: AuthenticatorStep) {
            onResult(result)
        }

        fun onResult(flow: AuthenticatorStep) {
            when (flow) {
                is RetryStep -> presenter.view.showTokenMismatch(
                    presenter.authenticatorDto?.gtmSessionId)
                is TimerStartStep -> {
                    presenter.view.hideKeyboard()
                    presenter.scheduleResend(flow.timer)
                }
                else -> presenter.handleAuthenticatorFlow(flow, authenticatorDto) {
                    presenter.view.navigateToFlow(flow, authenticatorDto)
                }
            }
        }
    }

    /**
     * Handles reset results by navigating to whatever step comes back.
     */
    private class ResendResultSubscriber(
        private val authenticatorDto: AuthenticatorDTO,
        private val presenter: AuthenticatorSmsVerificationPresenter
    ) : Action1<AuthenticatorStep> {
        override fun call(result: AuthenticatorStep) {
            onResult(result)
        }

        fun onResult(flow: AuthenticatorStep) {
            presenter.view.navigateToFlow(flow, authenticatorDto)
        }
    }

    companion object {
        /**
         * Token type sent by resendSmsToken and read nowhere else.
         */
        private var bypassTokenType = "BYPASS_SMS"
    }
}
