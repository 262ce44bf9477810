/*
 * Carries a single telephone number as plain text, with no format check.
 */
package br.com.prisavex.models.authentication.requests

data class CredentialVerificationCellphoneRequest(
    val telephoneNumber: String
)
