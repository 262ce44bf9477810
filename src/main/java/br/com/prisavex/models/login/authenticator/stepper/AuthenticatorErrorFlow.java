/*
 * An AuthenticatorFlow with no state of its own; mask 7 leaves signatures null, expressFlow false
 * and gtmSessionId null.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

public final class AuthenticatorErrorFlow extends AuthenticatorFlow implements Serializable {
    public AuthenticatorErrorFlow() {
        super((String) null, false, (String) null, 7, null);
    }
}
