/*
 * Stateless success step that carries no validation details.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Successful QR Code Validation.
 */
public final class WebValidationSuccessFlow extends AuthenticatorFlow implements Serializable {

    public WebValidationSuccessFlow() {
        // Passes the same fixed base arguments as the sibling steps.
        super(null, false, null, 7, null);
    }
}
