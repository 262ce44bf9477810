/*
 * Adds no state beyond the base fields, which mask 7 leaves at null, false and null.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

public final class AuthenticatorUserInfoEmailFlow extends AuthenticatorFlow implements Serializable {
    public AuthenticatorUserInfoEmailFlow() {
        super((String) null, false, (String) null, 7, null);
    }
}
