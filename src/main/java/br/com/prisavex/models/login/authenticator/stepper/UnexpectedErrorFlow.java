/*
 * Stateless error step; no error details travel with it.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Generic Error.
 */
public final class UnexpectedErrorFlow extends AuthenticatorFlow implements Serializable {

    public UnexpectedErrorFlow() {
        // Fixed base arguments only.
        super(null, false, null, 7, null);
    }
}
