package br.com.prisavex.features.authenticator.toolbox.login.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.prisavex.features.authenticator.toolbox.AuthenticatorToolbox
import br.com.prisavex.features.authenticator.toolbox.login.utils.AnalyticsDebounceManager
import br.com.prisavex.features.authenticator.toolbox.utils.CredentialValidator
import br.com.prisavex.interactor.authentication.login.LoginInteractor
import br.com.prisavex.models.authentication.ContactModel
import br.com.prisavex.models.authentication.ContactType
import br.com.prisavex.models.authentication.Credential
import br.com.prisavex.models.authentication.CredentialVerification
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.Type
import br.com.prisavex.models.authentication.requests.login.LoginGrantType
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import x.RequestState

internal class LoginViewModel(
    private val validator: CredentialValidator,
    private val loginInteractor: LoginInteractor,
    private val analyticsDebounceManager: AnalyticsDebounceManager,
    private val authenticatorToolbox: AuthenticatorToolbox
) : ViewModel() {

    /**
     * Variável de propriedade que mantém o valor do parâmetro [credential]
     *
     */
    var credential: String = ""
        set(value) {
            field = value
            val credential = validator.validateLoginCredential(value)
            _validCredential.value = credential
            // The debounce gets the inverted result, so true means the credential is invalid.
            // Password edits feed the same flow, so it holds the state of whichever field changed
            // last.
            analyticsDebounceManager.startDebounce(!credential.isValid)
        }

    /**
     * Variável de propriedade que mantém o valor do parâmetro [password]
     *
     */
    var password: String = ""
        set(value) {
            field = value
            val result = validator.validatePassword(value)
            _validPassword.value = result
            // This is inverted too: true means the password failed validation.
            analyticsDebounceManager.startDebounce(!result)
        }

    /**
     * Este [MutableStateFlow] emite dados relacionados a uma instância de [Credential] que é atualizado quando o valor
     * de [credential] é alterado.
     *
     */
    private val _validCredential = MutableStateFlow(value = Credential())
    /**
     * Este [StateFlow] emite dados relacionados a uma instância de [Credential] que é atualizado quando o valor
     * de [credential] é alterado.
     */
    val validCredential: StateFlow<Credential> = _validCredential.asStateFlow()

    /**
     * Este [MutableStateFlow] emite um [Boolean] verdadeiro ou falso que dependendo da validade do campo [password]
     *
     */
    private val _validPassword = MutableStateFlow(value = false)
    /**
     * Este [StateFlow] emite um [Boolean] verdadeiro ou falso que dependendo da validade do campo [password]
     *
     */
    val validPassword: StateFlow<Boolean> = _validPassword.asStateFlow()

    private val _verifyCredentialState =
        MutableStateFlow<RequestState<CredentialVerification>>(value = RequestState.Idle)
    val verifyCredentialState: StateFlow<RequestState<CredentialVerification>> = _verifyCredentialState.asStateFlow()

    private val _authenticateState = MutableStateFlow<LoginStateResponse>(value = LoginStateResponse.Idle)
    val authenticateState: StateFlow<LoginStateResponse> = _authenticateState.asStateFlow()

    /**
     * Este [StateFlow] emite um [Boolean] verdadeiro ou falso dependendo da validade do último campo alterado,
     * [credential] ou [password]
     */
    val analyticsValidCredentialState: StateFlow<Boolean?> = analyticsDebounceManager.debounceFlow

    /**
     * Este [StateFlow] emite um [Boolean] verdadeiro ou falso dependendo da validade do último campo alterado,
     * [credential] ou [password]
     */
    val analyticsValidPassword: StateFlow<Boolean?> = analyticsDebounceManager.debounceFlow

    /**
     * Only a verified credential sets this value. performLogin does nothing while it is null.
     */
    var customer: CustomerModel? = null
        private set

    /**
     * Returns both request flows to their first values and keeps the stored customer.
     */
    fun resetLoginState() {
        _authenticateState.value = LoginStateResponse.Idle
        _verifyCredentialState.value = RequestState.Idle
    }

    fun verifyCredential() = viewModelScope.launch {
        val credential = _validCredential.value
        // An invalid credential returns without emitting anything to verifyCredentialState.
        if (!credential.isValid) return@launch
        val contactType = ContactType.getType(getCredentialType())
        loginInteractor.verifyCredential(credential = credential)
            .collect { state ->
                _verifyCredentialState.value = state
                // Only this state builds the customer, and the other states just update the flow.
                // The contact type comes from the credential held when verification started.
                if (state is RequestState.Success) {
                    customer = CustomerModel(
                        signature = state.value.signatureId.orEmpty(),
                        document = state.value.credential.value,
                        selectedContact = ContactModel(
                            value = state.value.credential.value,
                            signature = state.value.signatureId.orEmpty(),
                            contactType = contactType
                        )
                    )
                }
            }
    }

    fun performLogin() = viewModelScope.launch {
        // verifyCredential must have built a customer first. The password is read when the
        // coroutine runs, not when the call is made.
        val customer = this@LoginViewModel.customer ?: return@launch
        loginInteractor.performLogin(
            type = LoginGrantType.password,
            model = customer,
            password = this@LoginViewModel.password
        ).collectLatest { response ->
            if (response is LoginStateResponse.Success) {
                // Authentication and the signature update both happen before Success is published,
                // so observers of authenticateState see the updated customer.
                authenticatorToolbox.authenticate(data = response.data)
                this@LoginViewModel.customer =
                    this@LoginViewModel.customer?.copy(signatures = response.data.signatures)
            }
            // Every response is published here, not only Success.
            _authenticateState.value = response
        }
    }

    /**
     * Retorna o tipo da [credential] validada.
     * @return [String] "email" para e-mail e "phone" para os demais tipos.
     */
    private fun getCredentialType(): String {
        // Every type other than EMAIL maps to phone.
        return when (_validCredential.value.type) {
            Type.EMAIL -> "email"
            else -> "phone"
        }
    }
}
