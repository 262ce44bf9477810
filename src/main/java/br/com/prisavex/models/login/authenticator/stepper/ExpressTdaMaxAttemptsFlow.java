/*
 * Stateless step recognised only by its class; it carries no attempt count.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Exceeds the maximum failed attempts.
 */
public final class ExpressTdaMaxAttemptsFlow extends AuthenticatorFlow implements Serializable {

    public ExpressTdaMaxAttemptsFlow() {
        // Fixed base arguments, with nothing to configure.
        super(null, false, null, 7, null);
    }
}
