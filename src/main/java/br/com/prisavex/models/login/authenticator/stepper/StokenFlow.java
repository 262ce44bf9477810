/*
 * Stateless prompt step identified only by its class.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Insert The STOKEN Code.
 */
public final class StokenFlow extends AuthenticatorFlow implements Serializable {

    public StokenFlow() {
        // Takes no inputs; the base class gets fixed values.
        super(null, false, null, 7, null);
    }
}
