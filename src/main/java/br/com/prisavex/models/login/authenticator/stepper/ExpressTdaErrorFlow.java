/*
 * Stateless failure step identified only by its type.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Failed Authentication by TDA.
 */
public final class ExpressTdaErrorFlow extends AuthenticatorFlow implements Serializable {

    public ExpressTdaErrorFlow() {
        // Same constant base arguments as its siblings.
        super(null, false, null, 7, null);
    }
}
