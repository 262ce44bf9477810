/*
 * Stateless error step with no token details attached.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Incorrect SMS Token.
 */
public final class SmsTokenErrorFlow extends AuthenticatorFlow implements Serializable {

    public SmsTokenErrorFlow() {
        // Constant base arguments only.
        super(null, false, null, 7, null);
    }
}
