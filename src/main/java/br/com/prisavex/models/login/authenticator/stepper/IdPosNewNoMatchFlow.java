/*
 * Same shape as IdPosNewFlow: one stoneAgeValidationResult string stored at construction.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Idpos Flow Discrepancy and User To Opt.
 */
public final class IdPosNewNoMatchFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Not final, but only the constructor writes it.
     */
    private String stoneAgeValidationResult;

    public IdPosNewNoMatchFlow(final String stoneAgeValidationResult) {
        super(null, false, null, 7, null);
        this.stoneAgeValidationResult = stoneAgeValidationResult;
    }

    /**
     * Hands back the stored string, or null if null was passed.
     */
    public final String getStoneAgeValidationResult() {
        return stoneAgeValidationResult;
    }
}
