/*
 * Models a login request's lifecycle as a sealed set of states (idle, loading, success, blocked
 * list, API error or thrown exception), which callers can branch on exhaustively.
 */
package br.com.prisavex.models.authentication.responses.login

import java.net.HttpURLConnection

sealed interface LoginStateResponse {
    object Idle : LoginStateResponse
    object Loading : LoginStateResponse

    data class Success(val data: LoginResponse) : LoginStateResponse
    data class BlockedList(val data: LoginDetails) : LoginStateResponse
    data class ApiError(val error: LoginErrorResponse) : LoginStateResponse
    data class Error(val error: Exception) : LoginStateResponse

    fun getApiErrorType(): ApiErrorType? {
        return when {
            // Maps the HTTP status to a category: 401 gives INVALID_PASSWORD, 429 gives
            // MAX_ATTEMPTS_EXCEEDED and any other status gives OTHER_ERRORS, while non-ApiError
            // states get null.
            this is ApiError -> when (error.status) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> ApiErrorType.INVALID_PASSWORD
                429 -> ApiErrorType.MAX_ATTEMPTS_EXCEEDED
                else -> ApiErrorType.OTHER_ERRORS
            }
            else -> null
        }
    }

    fun isLoading() = this is Loading
}
