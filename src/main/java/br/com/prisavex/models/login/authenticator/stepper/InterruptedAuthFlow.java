/*
 * Step carrying a message string and AdditionalData for the interruption, both set in the
 * constructor and read through getters.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import br.com.prisavex.core.data.model.AdditionalData;

import java.io.Serializable;

/**
 * The Authentication Was Interrupted.
 */
public final class InterruptedAuthFlow extends AuthenticatorFlow implements Serializable {

    /**
     * Neither field is final, yet only the constructor assigns them.
     */
    private String message;
    private AdditionalData additionalData;

    /**
     * Stores both arguments as given, without null checks.
     */
    public InterruptedAuthFlow(final String message, final AdditionalData additionalData) {
        super(null, false, null, 7, null);

        this.message = message;
        this.additionalData = additionalData;
    }

    public final AdditionalData getAdditionalData() {
        return additionalData;
    }
    public final String getMessage() {
        return message;
    }
}
