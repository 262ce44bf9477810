package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Idpos Flow Discrepancy and User Continues.
 */
public final class ContinueIdPosNewFlow extends AuthenticatorFlow implements Serializable {

    public ContinueIdPosNewFlow() {
        // Every step passes these same base arguments; only the type differs.
        super(null, false, null, 7, null);
    }
}
