package br.com.prisavex.selfcare.features.login

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.model.CpfToken
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.model.UserSession

/**
 * Screen contract driven by LoginPresenter and AuthenticatorFlowAction. Calls arrive on the main
 * thread through SchedulerProvider.io or observeOn.
 */
interface LoginView2 {
    /**
     * Callers pass 1 (info message or CPF not found) or 2 (confirm message). gtmSessionId may be
     * null.
     */
    fun showErrorCode(errorCode: Int, gtmSessionId: String?)

    fun showCpfToken(token: CpfToken)

    fun showUserSession(result: UserSession)

    /**
     * The presenter continues the login only inside afterConfirm.
     */
    fun showConfirmDialog(afterConfirm: () -> Unit)

    fun showActionDialog(afterConfirm: () -> Unit, gtmSessionId: String?)

    fun showErrorMessage(errorMessage: String?)

    fun showLoginResult(cpf: String, loginResult: LoginResult)

    /**
     * type is one of "sms", "idpos" or "tda". Accepting runs onPositive, and declining runs
     * onNegative, which resets the session.
     */
    fun showAuthenticatorDialog(
        type: String?,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
        gtmSessionId: String?
    )

    fun showCpfCnpj(cpf: String, cnpj: String?)

    /**
     * Receives unmasked CPF/CNPJ digits.
     */
    fun showAuthenticatorStep(doubleCpf: String?, doubleCnpj: String?, authenticatorStep: AuthenticatorStep?)

    fun showThrowable(e: Throwable?)

    fun showRetryDialog(afterCustomerRetry: () -> Unit, gtmSessionId: String?)

    fun showToken(token: String)

    fun showSecondAccess(cpf: String, login: LoginResult)

    fun showPendingLogin()

    fun showSignatures(signatures: String)

    fun clearErrors()

    fun showInfoMessage(gtmSessionId: String?)

    fun showCpfLayout()

    fun showAuthError(gtmSessionId: String?)

    fun showSmsLogin()

    fun showFlowMessage(gtmSessionId: String?)

    fun showPasswordLogin()

    fun clearCpfInput()

    fun hideCpfHint()

    fun showEmailLogin()

    fun showCpfValid()

    fun hideCnpjField()

    fun showCnpjValid()

    fun showLinkedDevices()

    fun showCnpjLogin()

    fun showNoAccount()

    fun showInvalidCpf()

    fun showInvalidCnpj()

    fun showFetching()

    fun showValidating()

    /**
     * Also called from doOnSubscribe, so it can run once per started request.
     */
    fun showLoading()

    fun hideLoading()

    fun showTimeout()

}
