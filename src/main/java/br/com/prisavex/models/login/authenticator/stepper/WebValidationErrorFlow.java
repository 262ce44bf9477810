/*
 * Stateless failure step recognised only by its class.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Qr Code Validation Failure.
 */
public final class WebValidationErrorFlow extends AuthenticatorFlow implements Serializable {

    public WebValidationErrorFlow() {
        // Constant base arguments, with nothing from callers.
        super(null, false, null, 7, null);
    }
}
