/*
 * Pairs a new password with its confirmation; nothing here checks that they match.
 */
package br.com.prisavex.models.authentication.requests

data class ChangePasswordRequest(
    val password: String,
    val confirmPassword: String
)
