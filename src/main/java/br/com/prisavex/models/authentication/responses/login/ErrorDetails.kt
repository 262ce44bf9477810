/*
 * Groups an error's code, name and detail text, all non-null strings.
 */
package br.com.prisavex.models.authentication.responses.login

data class ErrorDetails(
    val code: String,
    val name: String,
    val errorDetails: String
)
