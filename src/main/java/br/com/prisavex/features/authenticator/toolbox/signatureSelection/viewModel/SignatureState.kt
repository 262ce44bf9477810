/*
 * Models the selection request's lifecycle as four states, where only Error carries data: the
 * failing throwable.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel

sealed interface SignatureState {
    object Idle : SignatureState
    object Loading : SignatureState
    object Success : SignatureState
    data class Error(val throwable: Throwable) : SignatureState
}
