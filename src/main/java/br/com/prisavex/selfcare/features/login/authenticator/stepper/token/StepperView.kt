/*
 * Declares the screen callbacks the stepper presenter uses to show token state, timers, errors and
 * flow steps.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep

/**
 * The presenter calls these from its request and timer callbacks and hands over strings it has
 * already formatted, such as mm:ss.
 */
interface StepperView {
  fun showPhoneNumber(phoneNumber: String?)
  fun showEmail(email: String?)
  fun showDefaultState()
  fun showLoading()
  fun showTimer(time: String)
  fun hideLoading()
  fun showInvalidToken(phoneNumber: String?)
  fun showErrorMessage(error: String?)
  fun showTokenSent()
  fun enableResend()
  fun showResendSuccess()
  fun showResendError()
  fun showResendTimerStarted()
  fun showError()
  fun showFlowState(dto: AuthenticatorDTO, step: AuthenticatorStep)
  fun showMaxAttempts()

}
