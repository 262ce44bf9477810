/*
 * Request states: Idle before any call, Loading, Success with session details, or Failure with the
 * error.
 */
package br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel

sealed interface State {
    object Idle : State
    object Loading : State
    data class Success(val sessionId: String, val type: String, val contact: String) : State
    data class Failure(val throwable: Throwable) : State
}
