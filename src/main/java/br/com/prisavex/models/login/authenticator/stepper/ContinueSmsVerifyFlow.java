/*
 * Immutable step holding the contact email and phone for SMS verification, each exposed by its own
 * getter.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User continues to SMS Validation Step.
 */
public final class ContinueSmsVerifyFlow extends AuthenticatorFlow implements Serializable {

    private final String phone;
    private final String email;

    /**
     * Parameter order is email then phone; both are String, so arguments passed in swapped order
     * still compile.
     */
    public ContinueSmsVerifyFlow(final String email, final String phone) {
        super(null, false, null, 7, null);

        this.email = email;
        this.phone = phone;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }
}
