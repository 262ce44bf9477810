/*
 * Defines the screen operations that LoginPresenter and AuthenticatorFlowAction call: field setup
 * and validation feedback, loading, dialogs, navigation to the steppers, and tracking. Methods
 * that take a lambda receive the next step of the flow as that lambda, so the caller's
 * continuation depends on when the screen invokes it.
 */
package br.com.prisavex.selfcare.features.login

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.model.CpfToken
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.model.UserSession

interface LoginView2 {
    /**
     * Callers pass 1 or 2 as errorCode, and null for the session id in the reset/verify flow.
     */
    fun trackCpfNotFound(errorCode: Int, gtmSessionId: String?)

    fun onLoginSuccess(token: CpfToken)

    fun showProfileSelection(result: UserSession)

    /**
     * The presenter passes a lambda that starts the authenticator request.
     */
    fun requestLocationPermission(afterConfirm: () -> Unit)

    fun showStokenValidatedDialog(afterConfirm: () -> Unit, gtmSessionId: String?)

    fun showErrorMessage(errorMessage: String?)

    fun openLoginStepper(cpf: String, loginResult: LoginResult)

    /**
     * type is "sms", "idpos" or "tda", chosen by AuthenticatorFlowAction from the step type.
     */
    fun showContinueModal(
        type: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        gtmSessionId: String?
    )

    /**
     * Receives the digits-only documents.
     */
    fun loginWithCpfAndCnpj(cpf: String, cnpj: String?)

    fun openAuthenticatorStepper(doubleCpf: String, doubleCnpj: String?, authenticatorStep: AuthenticatorStep)

    fun showError(e: Throwable)

    fun showStokenWaitingDialog(afterCustomerRetry: () -> Unit, gtmSessionId: String?)

    fun showToast(token: String?)

    /**
     * Used for most login results, while openLoginStepper is used only for BLACK_LIST.
     */
    fun openLoginStepperDirect(cpf: String, login: LoginResult)

    fun openFirstAccess()

    fun trackEnterClick(signatures: String)

    fun setupButtons()

    fun showDeviceBlockedDialog(gtmSessionId: String?)

    fun watchCpfInput()

    fun trackContinueCancel(gtmSessionId: String?)

    fun watchOwnerCpfInput()

    fun trackContinueReset(gtmSessionId: String?)

    fun setupCpfField()

    fun hideOwnerCpfField()

    fun updateEnterButtonForOwnerCpf()

    fun onCpfAccepted()

    fun onOwnerCpfAccepted()

    fun disableEnterButton()

    fun showOwnerCpfField()

    fun updateEnterButtonForCpf()

    /**
     * Used instead of showInvalidCpfError when CNPJ login is active.
     */
    fun scheduleInvalidCpfError()

    fun showInvalidCpfError()

    fun showInvalidOwnerCpfError()

    fun showInvalidCnpjError()

    fun clearCpfField()

    fun clearOwnerCpfField()

    fun showLoading()

    fun hideLoading()

    fun showAuthenticatorRetryDialog()

}
