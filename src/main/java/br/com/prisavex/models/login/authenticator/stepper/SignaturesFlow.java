/*
 * Immutable step pairing the chosen User and Profile for the final signature selection.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import br.com.prisavex.models.app.model.Profile;
import br.com.prisavex.models.app.model.User;

import java.io.Serializable;

/**
 * User Select Signature On Last Step.
 */
public final class SignaturesFlow extends AuthenticatorFlow implements Serializable {

    private final User user;
    private final Profile profile;

    /**
     * User comes first and Profile second; both are stored as given, with no null checks.
     */
    public SignaturesFlow(final User user, final Profile profile) {
        super(null, false, null, 7, null);

        this.user = user;
        this.profile = profile;
    }

    public final Profile getProfile() {
        return profile;
    }

    public final User getUser() {
        return user;
    }
}
