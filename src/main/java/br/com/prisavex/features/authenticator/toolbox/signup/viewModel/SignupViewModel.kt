/*
 * Holds signup screen state in StateFlows. Assigning credential, password or confirmPassword
 * reruns the validator and publishes the result. register, changePassword and getContacts each run
 * an interactor call on the IO dispatcher and publish Loading, then a success, business-error or
 * failure state. register and changePassword share signupState, while getContacts writes only
 * contactState. register and changePassword send whatever was last assigned to password, so that
 * property must be set before they are called.
 */
package br.com.prisavex.features.authenticator.toolbox.signup.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.prisavex.core.data.model.AdditionalData
import br.com.prisavex.features.authenticator.toolbox.AuthenticatorToolbox
import br.com.prisavex.features.authenticator.toolbox.DispatchersProvider
import br.com.prisavex.features.authenticator.toolbox.utils.CredentialValidator
import br.com.prisavex.interactor.authentication.change.password.ChangePasswordInteractor
import br.com.prisavex.interactor.authentication.signup.interactor.SignupInteractor
import br.com.prisavex.models.authentication.Credential
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.PasswordConfirmation
import br.com.prisavex.models.authentication.requests.CustomerRegisterRequest
import br.com.prisavex.models.authentication.responses.CustomerContact
import br.com.prisavex.models.authentication.responses.CustomerContactsFlow
import br.com.prisavex.models.authentication.responses.login.LoginResponse

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import retrofit2.HttpException

class SignupViewModel(
    private val validator: CredentialValidator,
    internal val signupInteractor: SignupInteractor,
    internal val changePasswordInteractor: ChangePasswordInteractor,
    private val dispatchersProvider: DispatchersProvider,
    private val authenticatorToolbox: AuthenticatorToolbox
) : ViewModel() {

    /**
     * Only getContacts and its error handling write this flow, so contact lookups never disturb
     * the register or change-password state.
     */
    private val _contactState = MutableStateFlow<SignupState>(SignupState.Idle)
    val contactState: StateFlow<SignupState> = _contactState.asStateFlow()

    /**
     * Holds an empty Credential until credential is first assigned.
     */
    private val _validCredential = MutableStateFlow(Credential())
    val validCredential: StateFlow<Credential> = _validCredential.asStateFlow()

    private val _signupState = MutableStateFlow<SignupState>(SignupState.Idle)
    val signupState: StateFlow<SignupState> = _signupState.asStateFlow()

    private val _passwordConfirmation = MutableStateFlow(PasswordConfirmation())
    val validPassword: StateFlow<PasswordConfirmation> = _passwordConfirmation.asStateFlow()

    /**
     * Every assignment revalidates, even a repeated value. getContacts still sends the raw string
     * whatever the validation result was.
     */
    var credential: String = ""
        set(value) {
            field = value
            _validCredential.value = validator.validateSignupCredential(value)
        }

    /**
     * Both password setters go through updatePasswordConfirmation, so editing either field
     * re-checks strength and matching against the other's current value.
     */
    var password: String = ""
        set(value) {
            field = value
            updatePasswordConfirmation()
        }

    var confirmPassword: String = ""
        set(value) {
            field = value
            updatePasswordConfirmation()
        }

    /**
     * Returns the launched Job. confirmPassword is not consulted here; only password goes into the
     * request.
     */
    fun register(customerModel: CustomerModel) = viewModelScope.launch {
        _signupState.value = SignupState.Loading
        // runCatching turns any Throwable from the IO block into the onFailure path, so every run
        // ends in a success, BusinessError or Failure state.
        val result = runCatching {
            withContext(dispatchersProvider.io) {
                // The raw continuation goes to the interactor as its last argument. Whatever
                // register returns becomes the result unless it is the suspension marker, in which
                // case the coroutine waits for that continuation to be resumed.
                suspendCoroutineUninterceptedOrReturn<LoginResponse> {
                    signupInteractor.register(
                        customerModel.sessionId,
                        CustomerRegisterRequest(
                            customerModel.type,
                            password,
                            customerModel.document,
                            customerModel.signature
                        ),
                        it
                    )
                }
            }
        }
        result.onSuccess {
            // A null protocol is published as an empty string, so RegisterSuccess always carries a
            // non-null String.
            val protocol = it.protocol ?: ""
            _signupState.value = SignupState.RegisterSuccess(protocol)
        }
        result.onFailure { error -> handleError(error, _signupState) }
    }

    fun changePassword(customerModel: CustomerModel) = viewModelScope.launch {
        _signupState.value = SignupState.Loading
        val result = runCatching {
            withContext(dispatchersProvider.io) {
                // Unlike register, this is a direct suspend call and sends both password fields
                // along with the session id.
                changePasswordInteractor.changePassword(password, confirmPassword, customerModel.sessionId)
            }
        }
        result.onSuccess {
            val protocol = it.protocol ?: ""
            _signupState.value = SignupState.ChangePasswordSuccess(protocol)
        }
        result.onFailure { error -> handleError(error, _signupState) }
    }

    fun getContacts() = viewModelScope.launch {
        _contactState.value = SignupState.Loading
        val result = runCatching {
            withContext(dispatchersProvider.io) {
                // Suspends the same way as register, handing the current credential and the
                // continuation to the interactor.
                suspendCoroutineUninterceptedOrReturn<CustomerContact> { signupInteractor.getContacts(credential, it) }
            }
        }
        result.onSuccess {
            _contactState.value = SignupState.Success(it)
        }
        result.onFailure { error -> handleError(error, _contactState) }
    }

    // An HTTP error body that parses as CustomerContact is a business error; anything else is a failure.
    private fun handleError(error: Throwable, flow: MutableStateFlow<SignupState>) {
        // Only HttpException bodies are examined. For example, an HTTP 400 whose body parses as
        // CustomerContact becomes BusinessError, while an IOException goes straight to Failure.
        val contact: CustomerContact? = if (error is HttpException) {
            try {
                // With no response or error body, body is null, fromJson returns null and the
                // error ends as Failure.
                val body = error.response()?.errorBody()?.string()
                Gson().fromJson<CustomerContact>(body, object : TypeToken<CustomerContact>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
        if (contact != null) {
            // The flow and additionalData values are taken from the parsed body and may themselves
            // be null.
            flow.value = SignupState.BusinessError(contact.flow, contact.additionalData)
        } else {
            flow.value = SignupState.Failure(error)
        }
    }

    /**
     * Reads both fields on every call, so the emitted PasswordConfirmation always pairs the latest
     * password with the latest confirmation.
     */
    private fun updatePasswordConfirmation() {
        val passwordValid = validator.validatePassword(password)
        val passwordsMatch = validator.validatePasswordsMatching(password, confirmPassword)
        _passwordConfirmation.value = PasswordConfirmation(password, confirmPassword, passwordValid, passwordsMatch)
    }

    interface SignupState {
        object Idle : SignupState
        object Loading : SignupState
        data class Failure(val error: Throwable) : SignupState
        data class BusinessError(
            val flow: CustomerContactsFlow?,
            val additionalData: AdditionalData?
        ) : SignupState

        /**
         * Emitted only on contactState, carrying the fetched contacts; the register and
         * change-password results use the two protocol-carrying states below.
         */
        data class Success(val data: CustomerContact) : SignupState
        data class RegisterSuccess(val protocol: String) : SignupState
        data class ChangePasswordSuccess(val protocol: String) : SignupState
    }
}
