package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User, Meet The Criteria For Not Having Access.
 */
public final class SecurityLockFlow extends AuthenticatorFlow implements Serializable {

    public SecurityLockFlow() {
        // Carries no data; the class type alone identifies this step.
        super(null, false, null, 7, null);
    }
}
