/*
 * Wraps one email address, kept private so Kotlin callers cannot read it back.
 */
package br.com.prisavex.models.authentication.requests

data class CredentialVerificationEmailRequest(
    private val email: String
)
