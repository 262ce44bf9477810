/*
 * Describes a failed token refresh, with a nested Info carrying its own code and name.
 */
package br.com.prisavex.models.authentication.responses.refresh

data class RefreshTokenErrorResponse(
    val code: String,
    val message: String,
    val details: String,
    val error: Info,
    val status: Int,
) {
    data class Info(
        val code: String,
        val name: String,
        val errorDetails: String
    )
}
