/*
 * Runs a one-time-password screen: it resends codes, checks the code the user typed and signs the
 * customer in, with each step chosen by the current AuthenticationFlow. onCreate must run before
 * any other call, because every request reads the lateinit customer and flow. Each interactor call
 * returns a flow that is collected in viewModelScope and turned into one of three StateFlows the
 * screen observes: resend, validation and authenticate. Resending is held back by the
 * CountdownManager: its ticks become Waiting(counter) while the countdown runs and Resend once it
 * stops. A successful login or signup check hands a LoginResponse to
 * AuthenticatorToolbox.authenticate.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.prisavex.features.authenticator.toolbox.AuthenticatorToolbox
import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.features.authenticator.toolbox.model.AuthenticationFlow
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.data.OneTimePasswordResendState
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.data.OneTimePasswordValidationState
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.utils.CountdownManager
import br.com.prisavex.interactor.authentication.login.LoginInteractor
import br.com.prisavex.interactor.authentication.oneTimePassword.OneTimePasswordInteractor
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.MaskPosition
import br.com.prisavex.models.authentication.Type
import br.com.prisavex.models.authentication.getMaskedCredential
import br.com.prisavex.models.authentication.requests.login.LoginGrantType
import br.com.prisavex.models.authentication.requests.otp.OtpRequestFlow
import br.com.prisavex.models.authentication.requests.otp.OtpResendType
import br.com.prisavex.models.authentication.responses.login.LoginErrorResponse
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse
import br.com.prisavex.models.authentication.responses.otp.OtpErrorFlow
import br.com.prisavex.models.authentication.responses.otp.OtpException
import br.com.prisavex.models.authentication.responses.otp.OtpResendResponse
import br.com.prisavex.models.authentication.responses.otp.OtpValidationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import x.RequestState

internal class OneTimePasswordViewModel(
    private val oneTimePasswordInteractor: OneTimePasswordInteractor,
    private val loginInteractor: LoginInteractor,
    private val countdownManager: CountdownManager,
    internal val authenticatorToolbox: AuthenticatorToolbox,
) : ViewModel() {


    /**
     * Read from the countdown manager on every access, so it is true as soon as the countdown
     * stops running.
     */
    internal val canResendOtp get() = !countdownManager.isCountdownRunning
    /**
     * Set by onCreate; reading it first throws UninitializedPropertyAccessException. It is
     * replaced with a copy holding new signatures after a successful login.
     */
    lateinit var customer: CustomerModel
    private lateinit var flow: AuthenticationFlow


    private val sessionId: String get() = customer.sessionId
    private val signature: String get() = customer.signature
    private val customerId: String get() = customer.customerId
    /**
     * These getters read the current customer on each call, so they follow its replacement after
     * login. orEmpty keeps contact non-null when the customer has no current contact.
     */
    private val contact: String get() = customer.getCurrentContact()?.value.orEmpty()
    private val isEmailContact: Boolean get() = customer.isEmailContact()

    /**
     * Internal rather than private, so code elsewhere in the module can set the resend state
     * directly, as toResendState also is.
     */
    internal val _resendState =
        MutableStateFlow<OneTimePasswordResendState>(OneTimePasswordResendState.Idle)
    val resendState: StateFlow<OneTimePasswordResendState> = _resendState.asStateFlow()

    private val _validationState =
        MutableStateFlow<OneTimePasswordValidationState>(OneTimePasswordValidationState.Idle)
    val validationState: StateFlow<OneTimePasswordValidationState> = _validationState.asStateFlow()

    internal val _authenticateState =
        MutableStateFlow<LoginStateResponse>(LoginStateResponse.Idle)
    val authenticateState: StateFlow<LoginStateResponse> = _authenticateState.asStateFlow()

    /**
     * Stays true until the first successful resend and is passed into Success, so the screen can
     * tell the first resend from later ones.
     */
    private var isFirstResent = true


    /**
     * Stops the countdown so it does not keep ticking after the ViewModel is gone.
     */
    override fun onCleared() {
        countdownManager.cancelCountdown()
        super.onCleared()
    }


    /**
     * Must come before title, resendOtpCode or validateOtpCode, which all read customer and flow.
     */
    fun onCreate(model: CustomerModel, flow: AuthenticationFlow) {
        customer = model
        this.flow = flow
    }

    /**
     * A contact that already contains an asterisk counts as masked and is shown as it is.
     * Otherwise it is masked here: emails as Type.EMAIL, and cellphones as Type.CELLPHONE with
     * MaskPosition.END.
     */
    val title: Pair<Int, String>
        get() = when {
            contact.contains("*") -> if (isEmailContact) {
                Pair(R.string.one_time_password_title_email, contact)
            } else {
                Pair(R.string.one_time_password_title_cellphone, contact)
            }

            isEmailContact -> Pair(
                R.string.one_time_password_title_email, getMaskedCredential(contact, Type.EMAIL)
            )

            else -> Pair(
                R.string.one_time_password_title_cellphone, getMaskedCredential(
                    contact, Type.CELLPHONE, MaskPosition.END
                )
            )
        }

    val successMessage: Int
        get() = if (isEmailContact) {
            R.string.one_time_password_success_email
        } else {
            R.string.one_time_password_success_cellphone
        }


    /**
     * LOGIN sends through sendOtpToolbox with either the email or the cellphone argument.
     * CHANGE_PASSWORD and every other flow, SIGNUP included, use the signed resend calls. Only
     * those signed calls use type. Whichever flow the branch returns is collected into
     * toResendState.
     */
    fun resendOtpCode() = viewModelScope.launch {
        val type = if (isEmailContact) OtpResendType.email else OtpResendType.sms
        when (flow) {
            AuthenticationFlow.LOGIN -> {
                if (isEmailContact) {
                    oneTimePasswordInteractor.sendOtpToolbox(
                        sessionId = sessionId, email = contact
                    )
                } else {
                    oneTimePasswordInteractor.sendOtpToolbox(
                        sessionId = sessionId, cellphone = contact
                    )
                }
            }

            AuthenticationFlow.CHANGE_PASSWORD -> {
                oneTimePasswordInteractor.resendOtpChangePassword(
                    sessionId, customerId, signature, type
                )
            }

            else -> {
                oneTimePasswordInteractor.resendOtpSignup(
                    sessionId, customerId, signature, type
                )
            }
        }.collectLatest { toResendState(it) }
    }

    /**
     * Used for signup, where a code has already been sent. It starts the countdown and shows
     * Waiting with its default counter without making a request.
     */
    fun startSignupWaitingToResend() {
        startObservingCountdown()
        _resendState.value = OneTimePasswordResendState.Waiting()
    }

    /**
     * Non-login flows only check the code and report through the RequestState overload of
     * toValidationState. LOGIN checks the code and logs in with one call, which emits
     * LoginStateResponse and so reaches the other overload.
     */
    fun validateOtpCode(code: String) = viewModelScope.launch {
        if (flow != AuthenticationFlow.LOGIN) {
            oneTimePasswordInteractor.validateOtp(
                code, sessionId, customerId, signature, flow.toOtpRequestFlow()
            ).collectLatest { toValidationState(it) }
        } else {
            if (!isEmailContact) {
                oneTimePasswordInteractor.validateOtpAndPerformLoginByCellphone(
                    sessionId, code, contact
                )
            } else {
                oneTimePasswordInteractor.validateOtpAndPerformLoginByEmail(
                    sessionId, code, contact
                )
            }.collectLatest { toValidationState(it) }
        }
    }

    /**
     * Passwordless login after the code is accepted. On success the toolbox is authenticated and
     * the signatures are stored before the response is published, so observers find the customer
     * already updated. Every emission, Loading and errors included, is copied to
     * authenticateState.
     */
    private fun performAuthentication() = viewModelScope.launch {
        loginInteractor.performLogin(
            LoginGrantType.passwordless, customer
        ).collectLatest { response ->
            if (response is LoginStateResponse.Success) {
                authenticatorToolbox.authenticate(response.data)
                customer = customer.copy(signatures = response.data.signatures)
            }
            _authenticateState.value = response
        }
    }

    /**
     * The local customer hides the property. If the response has no customer, the result is an
     * Error with a plain Throwable and nobody is authenticated. userId comes from the customer
     * given to onCreate, and missing signatures become an empty list.
     */
    private fun performSignupAuthentication(response: OtpValidationResponse) {
        val customer = response.customer
        if (customer == null) {
            _validationState.value = OneTimePasswordValidationState.Error(Throwable())
            return
        }
        LoginResponse(
            accessToken = response.tokenJwt,
            flow = response.flowType,
            protocol = response.protocol,
            customer = customer,
            userId = customerId,
            signatures = response.signatures ?: emptyList()
        ).let { authenticatorToolbox.authenticate(it) }

        _validationState.value = OneTimePasswordValidationState.Success(
            response.signatures ?: emptyList()
        )
    }

    /**
     * Each call starts the countdown and launches its own collector. A tick maps to Resend once
     * canResendOtp is true and to Waiting(counter) otherwise.
     */
    private fun startObservingCountdown() {
        viewModelScope.launch {
            countdownManager.startCountdown()
            countdownManager.countdownFlow.collect { counter ->
                _resendState.value = if (canResendOtp) {
                    OneTimePasswordResendState.Resend
                } else {
                    OneTimePasswordResendState.Waiting(counter)
                }
            }
        }
    }

    /**
     * Both LOGIN and any flow not named here map to LOGIN_WITHOUT_PASSWORD.
     */
    private fun AuthenticationFlow.toOtpRequestFlow() = when (this) {
        AuthenticationFlow.CHANGE_PASSWORD -> OtpRequestFlow.CHANGE_PASSWORD
        AuthenticationFlow.SIGNUP -> OtpRequestFlow.REGISTER
        else -> OtpRequestFlow.LOGIN_WITHOUT_PASSWORD
    }

    /**
     * On success, Success(isFirstResent) is set first and the flag is cleared. The countdown then
     * starts, and the when's result, Waiting(), overwrites Success as the final value. An
     * OtpException becomes Warning with its flow, and any other error becomes Error.
     */
    internal fun toResendState(listener: RequestState<OtpResendResponse>) {
        _resendState.value = when (listener) {
            is RequestState.Success -> {
                _resendState.value = OneTimePasswordResendState.Success(isFirstResent)
                isFirstResent = false
                startObservingCountdown()
                OneTimePasswordResendState.Waiting()
            }

            is RequestState.Error -> {
                listener.value.let {
                    if (it is OtpException) {
                        OneTimePasswordResendState.Warning(it.flow)
                    } else {
                        OneTimePasswordResendState.Error(it)
                    }
                }
            }

            is RequestState.Loading -> OneTimePasswordResendState.Loading

            else -> OneTimePasswordResendState.Idle
        }

    }

    /**
     * A LOGIN success returns early without setting validation state, because
     * performAuthentication reports through authenticateState. A SIGNUP success also returns
     * early, because performSignupAuthentication sets the state itself. Any other flow gets
     * Success with its signatures, or an empty list when there are none.
     */
    private fun toValidationState(listener: RequestState<OtpValidationResponse>) {
        _validationState.value = when (listener) {
            is RequestState.Success -> {
                when (flow) {
                    AuthenticationFlow.LOGIN -> {
                        performAuthentication()
                        return
                    }

                    AuthenticationFlow.SIGNUP -> {
                        performSignupAuthentication(listener.value)
                        return
                    }


                    else -> OneTimePasswordValidationState.Success(listener.value.signatures ?: emptyList())
                }
            }

            is RequestState.Error -> {
                listener.value.let {
                    if (it is OtpException) {
                        OneTimePasswordValidationState.Warning(it.flow)
                    } else {
                        OneTimePasswordValidationState.Error(it)
                    }
                }
            }

            is RequestState.Loading -> OneTimePasswordValidationState.Loading

            else -> OneTimePasswordValidationState.Idle
        }
    }

    /**
     * Maps the combined check-and-login result. An ApiError goes through onValidationWarning so it
     * can be turned into a specific OTP warning.
     */
    private fun toValidationState(response: LoginStateResponse) {
        _validationState.value = when (response) {
            is LoginStateResponse.Success -> onValidationSuccess(response.data)
            is LoginStateResponse.ApiError -> onValidationWarning(response.error)
            is LoginStateResponse.Error -> OneTimePasswordValidationState.Error(response.error)
            is LoginStateResponse.Loading -> OneTimePasswordValidationState.Loading
            else -> OneTimePasswordValidationState.Idle
        }
    }

    /**
     * Authenticates first and then stores the new signatures on the customer, returning them
     * inside Success.
     */
    private fun onValidationSuccess(response: LoginResponse): OneTimePasswordValidationState.Success {
        authenticatorToolbox.authenticate(response)
        customer = customer.copy(signatures = response.signatures)
        return OneTimePasswordValidationState.Success(response.signatures)
    }

    /**
     * When an error body is present, only the detail EXPIRED_OTP_CODE gives EXPIRED_OTP; any other
     * detail, or none, gives INVALID_OTP. With no body the HTTP status decides. For example,
     * status 429 gives MAX_ATTEMPTS_LOCK, which cancels the countdown and resets resend to Idle.
     */
    private fun onValidationWarning(response: LoginErrorResponse): OneTimePasswordValidationState.Warning {
        val flow = if (response.error != null) {
            when (response.error?.errorDetails) {
                "EXPIRED_OTP_CODE" -> OtpErrorFlow.EXPIRED_OTP
                "INVALID_OTP_CODE" -> OtpErrorFlow.INVALID_OTP
                else -> OtpErrorFlow.INVALID_OTP
            }
        } else {
            response.toOtpErrorFlow()
        }
        if (flow == OtpErrorFlow.MAX_ATTEMPTS_LOCK) cancelCountdown()
        return OneTimePasswordValidationState.Warning(flow)
    }

    private fun cancelCountdown() {
        countdownManager.cancelCountdown()
        _resendState.value = OneTimePasswordResendState.Idle
    }

    /**
     * Any status other than 401 or 429, such as 500, is reported as EXPIRED_OTP.
     */
    private fun LoginErrorResponse.toOtpErrorFlow() = when (status) {
        401 -> OtpErrorFlow.INVALID_OTP
        429 -> OtpErrorFlow.MAX_ATTEMPTS_LOCK
        else -> OtpErrorFlow.EXPIRED_OTP
    }

}
