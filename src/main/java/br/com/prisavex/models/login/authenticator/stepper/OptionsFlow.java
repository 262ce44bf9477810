/*
 * Holds one stoneAgeValidationResult string for the step that offers other options.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User To Opt For Other Authentication Options.
 */
public final class OptionsFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Could be reassigned, but is only assigned inside the constructor.
     */
    private String stoneAgeValidationResult;

    public OptionsFlow(final String stoneAgeValidationResult) {
        super(null, false, null, 7, null);
        this.stoneAgeValidationResult = stoneAgeValidationResult;
    }

    /**
     * Returns the stored string unmodified.
     */
    public final String getStoneAgeValidationResult() {
        return stoneAgeValidationResult;
    }
}
