/*
 * Stateless form step; its type is its only information.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Fill Form TDA.
 */
public final class TdaFormFlow extends AuthenticatorFlow implements Serializable {

    public TdaFormFlow() {
        // Fixed base arguments.
        super(null, false, null, 7, null);
    }

}
