/*
 * Carries an error message string supplied when the step is created.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * STOKEN Code Is Not Valid.
 */
public final class StokenValidationErrorFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Not final, but no code here changes it after construction.
     */
    private String message;

    public StokenValidationErrorFlow(final String message) {
        super(null, false, null, 7, null);

        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
