/*
 * Two login grant kinds, with password and without it.
 */
package br.com.prisavex.models.authentication.requests.login;

public enum LoginGrantType {
    password,
    passwordless
}
