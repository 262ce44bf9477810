/*
 * Maps each failure kind to a fixed error code string from getError. The two change-password kinds
 * use codes that do not follow their constant names.
 */
package br.com.prisavex.authenticator.util;

public enum ErrorTypeFR {

    INVALID_USER ("invalidUser"),
    SEND_OTP_ERROR ("sendOTPError"),
    USER_BLOCKED ("userBlocked"),
    LOGIN_ERROR ("loginError"),
    CHANGE_PASSWORD_FAILED ("PasswordFailure"),
    CHANGE_PASSWORD_PROTOCOL_FAILED ("protocolError");

    private final String error;

    ErrorTypeFR(String string) {
        error = string;
    }

    public final String getError() {
        return error;
    }


}
