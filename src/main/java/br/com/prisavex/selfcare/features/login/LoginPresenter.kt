/*
 * Drives the login screen. It checks the typed CPF or CNPJ by its masked length, then starts
 * either the authenticator flow or the reset/verify flow, chosen by the is_new_login_active remote
 * flag. Requests started by trackEvent, resetSession, resetContinueSession and loadTokenDecoder
 * are added to one SubscriptionList, which hideLoading unsubscribes. Authenticator steps are
 * routed to AuthenticatorFlowAction, and login results are routed by their flow through
 * handleLoginResult. The cpf and loginFlow fields hold a pending login while the first-access
 * screen is shown, and dismiss uses them once that screen is marked as seen.
 */
package br.com.prisavex.selfcare.features.login

import android.os.Build
import android.os.Bundle
import br.com.prisavex.selfcare.BuildConfig
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.deviceinfo.DeviceInfoManager
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask
import br.com.prisavex.selfcare.util.HttpErrorParser
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.StringUtils
import logging.util.Logger
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import java.io.Serializable

/**
 * The view and remoteConfigSky are public so that AuthenticatorFlowAction can reach them through
 * the presenter.
 */
class LoginPresenter(
    val view: LoginView2,
    private val interactor: LoginInteractor,
    private val authenticatorInteractor: AuthService,
    private val userInteractor: SessionSettings,
    private val preferences: AppPreferences,
    val remoteConfigSky: RemoteConfigRepository,
    private val remoteConfig: RemoteConfigManager,
    private val subscriptionList: SubscriptionList = SubscriptionList()
) : LoginView {

    /**
     * Set by openScreen, or by handleLoginSuccess when the first-access screen has not been seen
     * yet; dismiss reads it, and restoreState writes it to the bundle.
     */
    private var loginFlow: LoginResult? = null
    private var cpf: String? = null
    
    /**
     * A String is kept as cpf and a LoginResult as loginFlow; any other value, including null,
     * leaves both fields unchanged.
     */
    override fun openScreen(serializable: Serializable?) {
        when (serializable) {
            is String ->  cpf = serializable
            is LoginResult -> loginFlow = serializable
        }
    }

    /**
     * Input watchers are wired before checkUserStatus, which may move straight to onLoginSuccess
     * when a stored token is still valid.
     */
    override fun start() {
        view.setupButtons()
        view.watchCpfInput()
        if (remoteConfigSky.flags.isCnpjLoginActive) {
            view.watchOwnerCpfInput()
        } else {
            view.setupCpfField()
        }

        checkUserStatus()
    }

    override fun hideLoading() {
        // Cancels every request still tracked in subscriptionList; the guard skips this when the
        // list is already unsubscribed.
        if (!subscriptionList.isUnsubscribed) {
            subscriptionList.unsubscribe()
        }
    }

    /**
     * Writes the current cpf and loginFlow into the given bundle under CPF_KEY and LOGIN_FLOW; a
     * null bundle does nothing.
     */
    override fun restoreState(bundle: Bundle?) {
        bundle?.run {
            putSerializable("CPF_KEY", cpf)
            putSerializable("LOGIN_FLOW", loginFlow)
        }
    }

    // 14 is the length of a masked CPF, 18 the length of a masked CNPJ
    override fun showError(doc: String) {
        // The CPF field is cleared before any branch runs; the action then depends only on the
        // length of doc.
        view.clearCpfField()
        when (doc.length) {
            14 -> {
                if (isCpfValid(doc)) {
                    view.onCpfAccepted()
                } else {
                    // When CNPJ login is active the CPF error is scheduled instead of shown at
                    // once; in both cases the owner CPF field is hidden.
                    if (remoteConfigSky.flags.isCnpjLoginActive) {
                        view.scheduleInvalidCpfError()
                    } else {
                        view.showInvalidCpfError()
                    }

                    view.hideOwnerCpfField()
                }
            }
            18 -> {
                if (isCnpjValid(doc)) {
                    view.showOwnerCpfField()
                } else {
                    view.showInvalidCnpjError()
                    view.hideOwnerCpfField()
                }
            }
            else -> {
                // Any other length, such as a partly typed document, disables the enter button and
                // hides the owner CPF field.
                view.disableEnterButton()
                view.hideOwnerCpfField()
                view.updateEnterButtonForCpf()
            }
        }
    }

    /**
     * Checks the owner CPF field; only a length of 14 is validated, and any other length only
     * disables the enter button.
     */
    override fun showMessage(cpfString: String) {
        view.clearOwnerCpfField()
        when (cpfString.length) {
            14 -> if (isCpfValid(cpfString)) {
                view.onOwnerCpfAccepted()
            } else {
                view.showInvalidOwnerCpfError()
                view.updateEnterButtonForOwnerCpf()
            }
            else -> {
                view.disableEnterButton()
                view.updateEnterButtonForOwnerCpf()
            }
        }
    }

    /**
     * An invalid CPF shows an error and starts no request. A valid one uses the authenticator flow
     * when is_new_login_active is on, and otherwise uses the reset/verify flow.
     */
    override fun setEditMode(cpf: String, cnpj: String?) {
        if (isCpfValid(cpf)) {
            val isNewLoginActive = remoteConfig.getBoolean("is_new_login_active")

            if (isNewLoginActive) {
                if (remoteConfigSky.flags.isDeviceInfoActive) {
                    // With device info active, trackEvent runs only from the permission callback.
                    view.requestLocationPermission { trackEvent(cpf, cnpj) }
                } else {
                    trackEvent(cpf, cnpj)
                }
            } else {
                resetContinueSession(cpf)
            }
        } else {
            view.showInvalidCpfError()
        }
    }

    override fun finish() {
        userInteractor.resetSettings()
    }

    /**
     * Strips masks from both documents and calls auth with the device model. Loading is shown on
     * subscribe, and every emitted step goes to AuthenticatorFlowAction, which receives the
     * digits-only values and the raw cnpj.
     */
    override fun trackEvent(cpf: String, cnpj: String?) {
        val doubleCpf = CpfCnpjMask.digitsOnly(cpf)
        val doubleCnpj = cnpj?.let { CpfCnpjMask.digitsOnly(it) }
        subscriptionList.add(authenticatorInteractor.auth(doubleCpf, doubleCnpj, Build.MODEL)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe { view.showLoading() }
            .subscribe(AuthenticatorFlowAction(this, doubleCpf, cnpj, doubleCnpj), Action1<Throwable> { throwable ->
                view.showError(throwable)
                view.hideLoading()
            }))
    }

    /**
     * Called from the cancel path of the continue modal; the step the reset returns is opened in
     * the stepper, and a failure hides loading, shows the default error, and logs it.
     */
    internal fun resetSession(doubleCpf: String, doubleCnpj: String?) {
        subscriptionList.add(authenticatorInteractor.reset(doubleCpf, doubleCnpj, null)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe({ view.openAuthenticatorStepper(doubleCpf, doubleCnpj, it) }, Action1<Throwable> { error ->
                view.hideLoading()
                view.showErrorMessage(null)
                Logger.error("LoginSheet", "on resetContinueSession", error)
            }))
    }

    /**
     * callReset is built in both cases but used only when is_token_decoder_active is off;
     * otherwise verifyCode supplies the LoginResult.
     */
    private fun resetContinueSession(cpf: String) {
        val doubleCpf = CpfCnpjMask.digitsOnly(cpf)
        val isTokenDecoderActive = remoteConfig.getBoolean("is_token_decoder_active")
        val callReset = interactor.resetPassword(doubleCpf)
        val loginResult = if (isTokenDecoderActive) interactor.verifyCode(doubleCpf) else callReset

        subscriptionList.add(loginResult.compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe { view.showLoading() }
            .subscribe({ handleLoginResult(it, doubleCpf) }, Action1<Throwable> {
                Logger.error("LoginSky", "LoginSky", it)
                view.showErrorMessage(null)
                view.hideLoading()
            }))
    }

    /**
     * doAfterTerminate hides loading after both success and error. On success, finish resets the
     * session settings before the stepper opens.
     */
    internal fun loadTokenDecoder(doubleCpf: String) {
        subscriptionList.add(interactor.getSubscription(doubleCpf)
            .compose(SchedulerProvider.applySchedulers())
            .doAfterTerminate { view.hideLoading() }
            .subscribe({ loginResult ->
                finish()
                view.openLoginStepperDirect(doubleCpf, loginResult)
            }, Action1<Throwable> { handleError(it) }))
    }

    /**
     * Nothing happens when no device info is stored; an expired token resets settings, and a valid
     * one finishes login at once.
     */
    private fun checkUserStatus() {
        val token = userInteractor.deviceInfo
        if (token != null) {
            if (token.isExpired) {
                finish()
            } else {
                view.onLoginSuccess(token)
            }
        }
    }

    /**
     * Marks the first-access screen as seen before calling handleLoginSuccess, so that the stored
     * login takes the direct stepper path; both cpf and loginFlow must be non-null.
     */
    override fun dismiss() {
        preferences.markFirstAccessScreenSeen()

        loginFlow?.let { login ->
            cpf?.let { cpf ->
                handleLoginSuccess(cpf, login)
            }
        }
    }

    /**
     * If the first-access screen has not been seen, the login and cpf are stored for dismiss, and
     * the first-access screen opens instead of the stepper.
     */
    private fun handleLoginSuccess(cpf: String, login: LoginResult) {
        view.hideLoading()
        login.run {
            if (preferences.hasSeenFirstAccessScreen()) {
                view.openLoginStepperDirect(cpf, this)
                checkTokenDecoder(this)
            } else {
                loginFlow = this
                // The qualifier is needed because the cpf parameter shadows the field.
                this@LoginPresenter.cpf = cpf
                view.openFirstAccess()
            }
        }
    }

    private fun checkTokenDecoder(login: LoginResult) {
        // Uses the show_token_decoder_screen flag, not is_token_decoder_active; the token is shown
        // as a toast only when it is non-blank.
        val isTokenDecoderActive = remoteConfig.getBoolean("show_token_decoder_screen")
        if (isTokenDecoderActive) {
            val token = login.token
            if (!token.isNullOrBlank()) {
                view.showToast(token)
            }
        }
    }

    /**
     * Routes by the result's flow. AUTHORIZER_ID_POS leaves loading visible until loadTokenDecoder
     * terminates, and flows not listed get the default error.
     */
    private fun handleLoginResult(resultado: LoginResult, cpf: String) {
        resultado.run {
            when (flow) {
                LoginResult.LoginFlow.FIRST_ACCESS -> handleLoginSuccess(cpf, resultado)
                LoginResult.LoginFlow.SECOND_ACCESS_USER_INFO -> {
                    view.openLoginStepperDirect(cpf, resultado)
                    view.hideLoading()
                }
                LoginResult.LoginFlow.SECOND_ACCESS_PROFILE -> {
                    // When user is null this branch does nothing.
                    user?.run {
                        view.hideLoading()
                        // Defaults the selection to the first signature when none is chosen and
                        // the list is not empty.
                        if (selectedSignature == null && signatures.size > 0) {
                            selectedSignature = signatures[0]
                        }
                        view.showProfileSelection(this)
                    }
                }
                LoginResult.LoginFlow.SECOND_ACCESS_SIGNATURE -> {
                    view.hideLoading()
                    view.openLoginStepperDirect(cpf, resultado)
                }
                LoginResult.LoginFlow.AUTHORIZER_ID_POS -> loadTokenDecoder(cpf)
                LoginResult.LoginFlow.BLACK_LIST -> {
                    view.openLoginStepper(cpf, resultado)
                    view.hideLoading()
                }
                LoginResult.LoginFlow.CPF_NOT_FOUND -> {
                    // The legacy flow tracks code 1 with no session id.
                    view.trackCpfNotFound(1, null)
                    view.showErrorMessage(null)
                    view.hideLoading()
                }
                else -> {
                    view.showErrorMessage(null)
                    view.hideLoading()
                }
            }
        }
    }

    /**
     * A null throwable shows no message and is only logged; otherwise the message comes from
     * HttpErrorParser.
     */
    private fun handleError(e: Throwable?) {
        var infoMessage: String? = null
        e?.let {
            infoMessage = HttpErrorParser.getHttpErrorMessage(it)
            view.showErrorMessage(infoMessage)
        }
        Logger.error("LoginSheet", "Presenter", e)
    }

    // Outside production environments any document is accepted
    private fun isCpfValid(cpfString: String) =
        StringUtils.isValidCpf(CpfCnpjMask.digitsOnly(cpfString)) ||
            BuildConfig.ENVIRONMENT != "production" && BuildConfig.ENVIRONMENT != "prod" &&
            BuildConfig.ENVIRONMENT != "preproduction"

    /**
     * Same environment bypass as isCpfValid, applied to CNPJ checksums.
     */
    private fun isCnpjValid(cpfString: String) =
        StringUtils.isValidCnpj(CpfCnpjMask.digitsOnly(cpfString)) ||
            BuildConfig.ENVIRONMENT != "production" && BuildConfig.ENVIRONMENT != "prod" &&
            BuildConfig.ENVIRONMENT != "preproduction"

    /**
     * Sends device info with the "Initial" stage on the io scheduler. The subscription is not
     * added to subscriptionList, so hideLoading does not cancel it, and the result is ignored
     * while errors are only logged.
     */
    override fun login(unsafeCpf: String, unsafeCnpj: String?) {
        val deviceInfo = DeviceInfoManager.instance.deviceInfo
        authenticatorInteractor.sendDeviceInfo(unsafeCpf, unsafeCnpj, deviceInfo, "Initial")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpVoidAction, LogSendDeviceInfoError)
    }

}
