package common

import br.com.prisavex.design.error.ErrorComponent

/** The replacement detail's states: loading, the two products, the protocol to confirm, the purchase's result or an error. */
sealed class ReplaceBuyRecurrentDetailState {
    object Loading : ReplaceBuyRecurrentDetailState()
    object Content : ReplaceBuyRecurrentDetailState()
    data class ShowProtocol(val protocol: String) : ReplaceBuyRecurrentDetailState()
    data class Success(val protocolNumber: String) : ReplaceBuyRecurrentDetailState()
    object Failure : ReplaceBuyRecurrentDetailState()
    data class Error(val errorType: ErrorComponent.ErrorType) : ReplaceBuyRecurrentDetailState()
}
