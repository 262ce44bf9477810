/*
 * Carries an email string, stored without a null check so it may be null, on top of the base
 * fields that mask 7 defaults.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

public final class AuthenticatorUserInfoPhoneFlow extends AuthenticatorFlow implements Serializable {
    private final String email;

    public AuthenticatorUserInfoPhoneFlow(String email) {
        super((String) null, false, (String) null, 7, null);
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
