/*
 * State of an OTP send request: idle, loading, a success reply, a caught exception, or an API
 * error body.
 */
package br.com.prisavex.models.authentication.responses.otp

sealed interface OtpStateResponse {
    object Idle : OtpStateResponse
    object Loading : OtpStateResponse
    data class Success(val data: OtpSendResponse) : OtpStateResponse
    data class Error(val error: Exception) : OtpStateResponse
    data class ApiError(val error: OtpSendErrorResponse) : OtpStateResponse

    fun isLoading() = this is Loading
}
