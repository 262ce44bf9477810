/*
 * Holds a failed login's error code, message, details, HTTP status and optional nested error.
 */
package br.com.prisavex.models.authentication.responses.login

data class LoginErrorResponse(
    val code: String,
    val message: String,
    val details: String,
    val status: Int,
    val error: ErrorDetails? = null
)
