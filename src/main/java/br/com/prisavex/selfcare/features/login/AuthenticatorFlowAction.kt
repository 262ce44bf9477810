/*
 * Handles each AuthenticatorStep emitted by the authenticator request that
 * LoginPresenter.trackEvent starts, and turns the step's concrete type into actions on the
 * presenter's view: tracking, error messages, dialogs, or opening the authenticator stepper. It
 * holds the digits-only CPF and CNPJ prepared by trackEvent. It also holds the raw cnpj, which is
 * used only to choose between the CNPJ and CPF error. Dialog branches put the stepper launch
 * inside callbacks, so the step is opened only when the dialog calls back. The cancel path of the
 * continue modal hands control back to presenter.resetSession, which opens the stepper with the
 * step it fetches.
 */
package br.com.prisavex.selfcare.features.login

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ConfirmMessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.CancelStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DetailsFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DismissStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DtoDisplayFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.EmptyFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.InfoMessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.PhoneEmailFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.PositiveVerificationStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.RefreshFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimeoutFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.UserStep
import rx.functions.Action1

/**
 * The presenter is passed in so its view, its remoteConfigSky flags, and its loadTokenDecoder and
 * resetSession methods can be reached from here.
 */
internal class AuthenticatorFlowAction(
    private val presenter: LoginPresenter,
    private val doubleCpf: String,
    private val cnpj: String?,
    private val doubleCnpj: String?
) : Action1<AuthenticatorStep> {
    /**
     * The when branches are checked in order and the first match wins, so any step type not listed
     * falls to the else branch and opens the stepper directly.
     */
    override fun call(authenticatorFlow: AuthenticatorStep) {
        authenticatorFlow.run {
            // Signatures are tracked for every step before branching, and only when the step has
            // them.
            signatures?.let { presenter.view.trackEnterClick(it) }
            when {
                this is PositiveVerificationStep -> {
                    // No hideLoading here, because loadTokenDecoder hides loading itself when its
                    // request terminates.
                    presenter.loadTokenDecoder(doubleCpf)
                }
                this is InfoMessageStep -> {
                    // This branch and the ConfirmMessageStep branch differ only in the code passed
                    // to trackCpfNotFound: 1 here, 2 there.
                    presenter.view.trackCpfNotFound(1, gtmSessionId)
                    // A non-null cnpj means a company document was entered, so the CNPJ error is
                    // shown instead of the CPF one.
                    if (cnpj != null) {
                        presenter.view.showInvalidCnpjError()
                    } else {
                        presenter.view.showInvalidCpfError()
                    }
                    presenter.view.hideLoading()
                }
                this is ConfirmMessageStep -> {
                    presenter.view.trackCpfNotFound(2, gtmSessionId)
                    if (cnpj != null) {
                        presenter.view.showInvalidCnpjError()
                    } else {
                        presenter.view.showInvalidCpfError()
                    }
                    presenter.view.hideLoading()
                }
                this is PhoneEmailFlow || this is DtoDisplayFlow || this is RefreshFlow -> {
                    // Device info is sent only when this flag is on, and it is sent before the
                    // modal appears; the else branch applies the same rule.
                    if (presenter.remoteConfigSky.flags.isDeviceInfoActive) {
                        presenter.view.loginWithCpfAndCnpj(doubleCpf, doubleCnpj)
                    }

                    // Maps each type to the modal type string, for example RefreshFlow gives
                    // "tda"; the empty string is never reached because this branch admits only
                    // these three types.
                    val type = when (this) {
                        is PhoneEmailFlow -> "sms"
                        is DtoDisplayFlow -> "idpos"
                        is RefreshFlow -> "tda"
                        else -> ""
                    }
                    // The first lambda is the continue path and the second is the cancel path, and
                    // both report gtmSessionId to tracking first.
                    presenter.view.showContinueModal(
                        type,
                        {
                            presenter.view.trackContinueReset(gtmSessionId)
                            // Inside run, this is the received step, so the stepper resumes the
                            // same step.
                            presenter.view.openAuthenticatorStepper(doubleCpf, doubleCnpj, this)
                        },
                        {
                            presenter.view.trackContinueCancel(gtmSessionId)
                            // Cancel asks the server for a fresh step instead of reusing this one.
                            presenter.resetSession(doubleCpf, doubleCnpj)
                        },
                        gtmSessionId
                    )
                }
                this is DetailsFlow -> {
                    // The stepper is opened only from the dialog's retry callback; the DetailsFlow
                    // and UserStep branches differ only in which dialog they show.
                    presenter.view.showStokenWaitingDialog(
                        { presenter.view.openAuthenticatorStepper(doubleCpf, doubleCnpj, this) },
                        gtmSessionId
                    )
                }
                this is UserStep -> {
                    presenter.view.showStokenValidatedDialog(
                        { presenter.view.openAuthenticatorStepper(doubleCpf, doubleCnpj, this) },
                        gtmSessionId
                    )
                }
                this is CancelStep -> {
                    // Loading is hidden before the blocked-device dialog is shown.
                    presenter.view.hideLoading()
                    presenter.view.showDeviceBlockedDialog(gtmSessionId)
                }
                this is DismissStep -> {
                    // Null is passed here rather than a parsed server message.
                    presenter.view.showErrorMessage(null)
                    presenter.view.hideLoading()
                }
                this is EmptyFlow -> {
                    presenter.view.hideLoading()
                    presenter.view.showInvalidOwnerCpfError()
                }
                this is TimeoutFlow -> {
                    // Only the retry dialog is shown; the loading state is not changed in this
                    // branch.
                    presenter.view.showAuthenticatorRetryDialog()
                }
                else -> {
                    // Any other step type goes straight to the stepper, sending device info first
                    // when the flag is on.
                    if (presenter.remoteConfigSky.flags.isDeviceInfoActive) {
                        presenter.view.loginWithCpfAndCnpj(doubleCpf, doubleCnpj)
                    }
                    presenter.view.openAuthenticatorStepper(doubleCpf, doubleCnpj, this)
                }
            }
        }
    }
}
