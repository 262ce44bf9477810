package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User To Select Your Profile First Step.
 */
public final class ProfileFlow extends AuthenticatorFlow implements Serializable {

    public ProfileFlow() {
        // Holds no fields, so every instance describes the same step.
        super(null,false,null,7,null);
    }
}
