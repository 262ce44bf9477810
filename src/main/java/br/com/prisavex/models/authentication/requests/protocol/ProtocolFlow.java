/*
 * Flows a protocol request belongs to: login, registration, signature change.
 */
package br.com.prisavex.models.authentication.requests.protocol;

public enum ProtocolFlow {
    LOGIN,
    REGISTER,
    CHANGE_SIGNATURE
}
