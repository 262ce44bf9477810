/*
 * Data-free step; matching on its class is the only way to recognise it.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Choose Continue with TDA.
 */
public final class ContinueTdaVerifyFlow extends AuthenticatorFlow implements Serializable {

    public ContinueTdaVerifyFlow() {
        // Takes no parameters, so each instance gets identical base arguments.
        super(null, false, null, 7, null);
    }
}
