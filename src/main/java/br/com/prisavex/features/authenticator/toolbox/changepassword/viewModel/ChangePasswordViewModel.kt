/*
 * Asks the interactor for a password-change one-time password on the IO dispatcher and exposes
 * progress as one observable state. Each sendOtp call sets Loading, then Success with the returned
 * session, type and contact, or Failure holding the thrown error.
 */
package br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.prisavex.features.authenticator.toolbox.DispatchersProvider
import br.com.prisavex.interactor.authentication.oneTimePassword.OneTimePasswordInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel(
    private val interactor: OneTimePasswordInteractor,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Idle)
    val state = _state.asStateFlow()

    fun sendOtp() = viewModelScope.launch {
        _state.value = State.Loading

        val result = runCatching {
            withContext(dispatchersProvider.io) {
                interactor.sendOtpChangePassword()
            }
        }
        // A null session id from the interactor becomes an empty string, while type and contact
        // pass through unchanged.
        result.onSuccess { triple ->
            _state.value = State.Success(
                sessionId = triple.first.orEmpty(), type = triple.second, contact = triple.third
            )
        }
        result.exceptionOrNull()?.let { _state.value = State.Failure(it) }
    }
}
