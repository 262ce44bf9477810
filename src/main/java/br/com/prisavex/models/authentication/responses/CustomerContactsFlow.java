/*
 * Failure outcomes of a customer contacts lookup, from request errors to interrupted
 * authentication.
 */
package br.com.prisavex.models.authentication.responses;

public enum CustomerContactsFlow {
    REQUEST_ERROR,
    USER_NOT_FOUND,
    UNEXPECTED_ERROR,
    USER_UNAUTHORIZED,
    MAX_ATTEMPTS_LOCK,
    USER_ALREADY_REGISTERED,
    INTERRUPTED_AUTHENTICATION
}
