/*
 * Login API error kinds: invalid password, too many attempts, or other.
 */
package br.com.prisavex.models.authentication.responses.login;

public enum ApiErrorType {
    OTHER_ERRORS,
    MAX_ATTEMPTS_EXCEEDED,
    INVALID_PASSWORD
}
