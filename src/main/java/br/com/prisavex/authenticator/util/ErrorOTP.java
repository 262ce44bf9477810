/*
 * A two-state flag for an OTP error, SHOW or HIDE, with no attached data.
 */
package br.com.prisavex.authenticator.util;

public enum ErrorOTP {
    SHOW,
    HIDE
}
