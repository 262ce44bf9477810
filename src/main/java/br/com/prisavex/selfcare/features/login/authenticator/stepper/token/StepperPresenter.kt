/*
 * Drives a token verification step of a login flow: it requests a token, sends the token the user
 * enters to be checked, and turns each returned step into calls on the view. setDto must deliver
 * an AuthenticatorDTO before start, because both requests read their cpf, cnpj and other fields
 * from it and send nothing while it is null. Both requests share the session value and the
 * pending-resend flag, which come from setDto or from responses. Steps that neither response
 * handler matches go whole to showFlowState. Steps that carry a timer start a resend countdown
 * after a ten-second delay, and when it ends, resend is enabled again.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.sms.CountdownTimer
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepDefault
import br.com.prisavex.selfcare.features.login.authenticator.stepper.BackStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ClosedStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ErrorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.LoadingStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SessionTokensStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerExpiredStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TokensTimerStep
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider

import rx.internal.util.SubscriptionList

import f.a.AppLog

import java.util.concurrent.TimeUnit

class StepperPresenter(
  val view: StepperView,
  private val remoteConfig: RemoteConfigManager,
  private val interactor: AuthService,
  private val userInteractor: SessionSettings,
  private val remoteConfigSky: RemoteConfigRepository
) : TokenPresenter {


  /**
   * Stays null until setDto gets an AuthenticatorDTO. Until then, start passes null to the phone
   * and email views.
   */
  private var flow: AuthenticatorDTO? = null
  private var timer: CountdownTimer? = null
  /**
   * Set from a ShouldShowDialogStep in setDto and sent as the shouldShowDialog flag with both
   * requests.
   */
  private var hasPendingResend: Boolean = false
  /**
   * Session value from the latest SessionTokensStep, whether it came through setDto or a resend
   * response. It is sent as the session of the verify call and stays empty until one arrives.
   */
  private var token: String = ""

  /**
   * Holds every request and delay subscription so that detach can cancel them all at once.
   */
  private val subscriptions = rx.subscriptions.CompositeSubscription()

  override fun start() {
    view.showPhoneNumber(flow?.gtmSessionId)
    view.showEmail(flow?.gtmSessionId)
    view.showDefaultState()
    // The token is requested as soon as the screen starts, so the default state shows while the
    // response is pending.
    resendToken()
  }

  override fun detach() {
    // In RxJava 1, unsubscribing a CompositeSubscription is final: anything added later is
    // unsubscribed at once, so requests made after detach never deliver.
    if (!subscriptions.isUnsubscribed) {
      subscriptions.unsubscribe()
    }
    // The countdown is not held in subscriptions, so it has to be cancelled here on its own.
    timer?.cancel()
  }

  /**
   * Dispatches on the runtime type, and any other type is ignored.
   */
  override fun setDto(dto: Any?) {
      when (dto) {
          is AuthenticatorDTO -> flow = dto
          is SessionTokensStep -> {
              this.token = dto.session

              // tokens are only listed outside production
              val isNotProduction = !"production".equals("production", ignoreCase = true)

              if (isNotProduction) {
                  dto.tokens.forEach { view.showErrorMessage(it) }
              }
          }
          is ShouldShowDialogStep -> hasPendingResend = dto.shouldShowDialog
      }
  }

  override fun resendToken() {
    flow?.let {
      val cpf = it.cpf
      val cnpj = it.cnpj
      val shouldShowDialog = hasPendingResend
      // Null when there is no current profile or it has no customer, and it is passed on as null.
      val customerId = userInteractor.getCurrentProfile()?.customer?.id

      val subscription = interactor.tokenDecoderSignature(cpf, cnpj, shouldShowDialog, customerId)
          .compose(SchedulerProvider.applySchedulers())
          .doOnSubscribe {
            // Runs when the request is subscribed, before any response arrives, not when it
            // succeeds.
            view.showResendSuccess()
          }
          .subscribe({ step ->
            when (step) {
              is AuthenticatorStepDefault -> view.showError()
              is SessionTokensStep -> {
                // Replaces the stored session, so the next onTokenEntered sends this value.
                token = step.session

                val isNotProduction = !"production".equals("production", ignoreCase = true)
                if (isNotProduction) {
                  step.tokens.forEach { view.showErrorMessage(it) }
                }

                // step.timer is read as seconds by restartTimer once the delay has passed.
                startCountdown(step.timer)
              }
              is LoadingStep -> {
                view.showMaxAttempts()
              }
              is TokensTimerStep -> {

                val isNotProduction = !"production".equals("production", ignoreCase = true)
                if (isNotProduction) {
                  step.tokens.forEach { view.showErrorMessage(it) }
                }

                startCountdown(step.timer)
              }
              is ClosedStep -> view.showError()
              else -> view.showFlowState(it, step)
            }
          }, {
            // Any error from the request shows the generic error and is logged.
            view.showError()
            AppLog.c("AuthenticatorDecoderToken", "on onResendTokenClicked", it)
          })

      subscriptions.add(subscription)
    }
  }

  override fun onTokenEntered(token: String) {
    flow?.let {
      // Writes the entered token into the shared DTO, which keeps the last one entered, and it is
      // read back as finalToken.
      it.token = token
      val cpf = it.cpf
      val cnpj = it.cnpj
      val finalToken = it.token
      // The parameter shadows the field, so this.token picks out the stored session value.
      val session = this.token
      val shouldShowDialog = hasPendingResend
      val customerId = userInteractor.getCurrentProfile()?.customer?.id

      val subscription = interactor.tokenDecoderSignatureVerify(cpf, cnpj, finalToken, session, shouldShowDialog, customerId)
          .compose(SchedulerProvider.applySchedulers())
          .doOnSubscribe {
            view.showTokenSent()
          }
          .doOnTerminate {
            // Runs on completion or on error, after any step is handled and before the error
            // callback below, so it follows every verify attempt.
            view.showResendError()
          }
          .subscribe({ step ->
            when (step) {
              is BackStep -> view.showInvalidToken(flow?.gtmSessionId)
              is TimerExpiredStep -> {
                // TimerExpiredStep and TimerStep are handled the same way: loading is shown and
                // the countdown starts.
                view.showLoading()
                startCountdown(step.timer)
              }
              is ClosedStep -> view.showInvalidToken(flow?.gtmSessionId)
              is ErrorStep -> view.hideLoading()
              is LoadingStep -> {
                view.showMaxAttempts()
              }
              is TimerStep -> {
                view.showLoading()
                startCountdown(step.timer)
              }
              else -> view.showFlowState(it, step)
            }
          }, {
            // Any error from the verify call is shown as an invalid token and logged.
            view.showInvalidToken(flow?.gtmSessionId)
            AppLog.c("AuthenticatorDecoderTokenPresenter", "on onTokenCompleted", it)
          })

      subscriptions.add(subscription)
    }
  }

  private fun startCountdown(timerInSeconds: Long) {
    // waits 10 seconds before the countdown is started
    subscriptions.add(rx.Observable.timer(10L, TimeUnit.SECONDS)
        .compose(SchedulerProvider.applySchedulers())
        .doOnSubscribe {
          // The timer-started state shows as soon as this is subscribed, ten seconds before the
          // first tick.
          view.showResendTimerStarted()
        }
        .subscribe({
          // Each call adds its own delay, so several close calls each rebuild the timer, and the
          // last one wins.
          restartTimer(timerInSeconds)
        }, { throwable ->
          view.showError()
          AppLog.c("AuthenticatorDecoderTokenPresenter", "on showResendTokenSuccess", throwable)
        }))
  }

  private fun restartTimer(timerInSeconds: Long) {
    // Cancelling first stops an older timer from still updating the view next to the new one.
    timer?.cancel()
    timer = CountdownTimer(timerInSeconds, TimeUnit.SECONDS).apply {
      // 125 seconds gives 2 minutes and 125 minus 120 leaves 5, so "02:05" is shown. Minutes do
      // not wrap at an hour, so 3725 gives "62:05".
      onTick = { secondsUntilFinished ->

        // remaining time as mm:ss
        val time = String.format("%02d:%02d",
            TimeUnit.SECONDS.toMinutes(secondsUntilFinished),
            secondsUntilFinished - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(secondsUntilFinished)))
        view.showTimer(time)
      }
      onFinish = {
        view.enableResend()
      }
      // Started only after onTick and onFinish are set inside apply.
      start()
    }
  }


}
