/*
 * Step that passes along the authenticated User set at construction.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import br.com.prisavex.models.app.model.User;

import java.io.Serializable;

/**
 * STOKEN Validated, User Authenticated.
 */
public final class StokenAuthSuccessFlow extends AuthenticatorFlow implements Serializable {

    private final User user;

    /**
     * Stores the given User reference as is; nothing checks it for null.
     */
    public StokenAuthSuccessFlow(final User user) {
        super(null, false, null, 7, null);

        this.user = user;
    }

    public final User getUser() {
        return user;
    }
}
