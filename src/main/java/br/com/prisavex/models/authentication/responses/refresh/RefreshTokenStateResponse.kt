/*
 * Sealed token refresh states, so a when over them can be exhaustive.
 */
package br.com.prisavex.models.authentication.responses.refresh

sealed interface RefreshTokenStateResponse {
    /**
     * True only for Loading.
     */
    fun isLoading(): Boolean = this is Loading

    object Idle : RefreshTokenStateResponse
    object Loading : RefreshTokenStateResponse
    data class Error(val error: Throwable) : RefreshTokenStateResponse
    /**
     * Carries a parsed error body, unlike Error's Throwable.
     */
    data class ApiError(val error: RefreshTokenErrorResponse) : RefreshTokenStateResponse
    data class Success(val data: RefreshTokenResponse) : RefreshTokenStateResponse
}
