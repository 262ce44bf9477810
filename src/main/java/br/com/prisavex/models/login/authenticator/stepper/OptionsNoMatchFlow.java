package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Idpos Flow Discrepancy and User To Opt For Other Authentication Options.
 */
public final class OptionsNoMatchFlow extends AuthenticatorFlow implements Serializable {

    private String stoneAgeValidationResult;

    /**
     * Holds the same kind of result as OptionsFlow; null is stored and returned unchanged.
     */
    public OptionsNoMatchFlow(final String stoneAgeValidationResult) {
        super(null, false, null, 7, null);
        this.stoneAgeValidationResult = stoneAgeValidationResult;
    }

    public final String getStoneAgeValidationResult() {
        return stoneAgeValidationResult;
    }
}
