/*
 * Wraps one stoneAgeValidationResult string, stored as given at construction.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * User To answer the questions with iDPos NEW.
 */
public final class IdPosNewFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Not final, yet nothing in this class reassigns it after the constructor.
     */
    private String stoneAgeValidationResult;

    public IdPosNewFlow(final String stoneAgeValidationResult) {
        super(null, false, null, 7, null);
        this.stoneAgeValidationResult = stoneAgeValidationResult;
    }

    /**
     * Returns the value as it was passed, including null.
     */
    public final String getStoneAgeValidationResult() {
        return stoneAgeValidationResult;
    }
}
