/*
 * Runs the selection of one signature and reports its progress through state, which moves from
 * Idle to Loading and then to Success or Error. performSignatureSelection asks the
 * ProtocolInteractor for a protocol inside viewModelScope. On success it pushes the chosen
 * signature, and sometimes the login protocol, into the AuthenticatorToolbox. The list stored by
 * applySignatures feeds only hasOnlyOneCancelledSignature.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.features.authenticator.toolbox.AuthenticatorToolbox
import br.com.prisavex.interactor.authentication.protocol.ProtocolInteractor
import br.com.prisavex.models.auth.SignatureInterface
import br.com.prisavex.models.authentication.requests.protocol.ProtocolFlow
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SignatureSelectionViewModel(
    private val authenticatorToolbox: AuthenticatorToolbox,
    private val protocolInteractor: ProtocolInteractor
) : ViewModel() {

    private val _state = MutableStateFlow<SignatureState>(SignatureState.Idle)
    val state: StateFlow<SignatureState> = _state.asStateFlow()

    var signatures: List<Signature> = emptyList()
        private set

    fun applySignatures(signatures: List<Signature>) {
        this.signatures = signatures
    }

    fun performSignatureSelection(
        signature: Signature,
        flow: ProtocolFlow
    ) = viewModelScope.launch {
        _state.value = SignatureState.Loading

        val result = runCatching {
            // Null ids fall back to empty strings. The customerId goes in as the first argument
            // and the signature id as the second.
            val secret = signature.id.orEmpty()
            val id = signature.customerId ?: ""
            // Hands the raw continuation to the interactor, which resumes it with a response or an
            // exception. runCatching turns either outcome into a Result.
            suspendCoroutineUninterceptedOrReturn<ProtocolResponse> {
                protocolInteractor.requestProtocolFromFlow(
                    id,
                    secret,
                    flow,
                    it
                )
            }
        }

        if (result.isSuccess) {
            val response = result.getOrThrow()
            authenticatorToolbox.updateSelectedSignature(signature)

            // The login protocol is replaced only when isMainSignature is null, and a null
            // protocol is stored as an empty string.
            if (response.isMainSignature == null)
                authenticatorToolbox.updateLoginProtocol(response.protocol.orEmpty())

            _state.value = SignatureState.Success
        }

        // Success and failure exclude each other, so each launch ends with exactly one of Success
        // or Error.
        result.exceptionOrNull()?.let { throwable ->
            _state.value = SignatureState.Error(throwable)
        }
    }

    /**
     * True only for a list of exactly one entry whose status equals the Winback value. An empty
     * list gives false without calling single().
     */
    fun hasOnlyOneCancelledSignature(): Boolean =
        signatures.size == 1 && signatures.single().status == SignatureInterface.Status.Winback.value
}
