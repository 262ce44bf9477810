/*
 * Carries a message string supplied when the step is created.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Not Found.
 */
public final class UserNotFoundFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Not final, but only the constructor writes it.
     */
    private String message;

    public UserNotFoundFlow(final String message) {
        super(null, false, null, 7, null);

        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
