/*
 * Carries nothing beyond its base class, so callers can tell it apart only by its type.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User Choose Continue with Stoken.
 */
public final class ContinueSTokenFlow extends AuthenticatorFlow implements Serializable {

    public ContinueSTokenFlow() {
        // The base class receives the same constants as the sibling steps.
        super(null, false, null, 7, null);
    }
}
