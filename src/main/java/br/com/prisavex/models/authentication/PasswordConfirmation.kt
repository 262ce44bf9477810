/*
 * Holds a password, its repeat, and validity and match flags.
 */
package br.com.prisavex.models.authentication

data class PasswordConfirmation(
    val password: String = "",
    val confirmPassword: String = "",
    val isPasswordValid: Boolean = false,
    val passwordsMatching: Boolean = false
)
