/*
 * Holds an error's code, name and detail text as plain strings.
 */
package br.com.prisavex.models.authentication.responses.otp

data class ErrorDetails(
    val code: String,
    val name: String,
    val errorDetails: String,
)
