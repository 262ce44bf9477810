/*
 * Step carrying one boolean, shouldShowDialog, fixed at construction.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Insert The TokenDecoder Code.
 */
public final class TokenDecoderFlow extends AuthenticatorFlow implements Serializable {

    /**
     * A primitive boolean, so it is always true or false and never null.
     */
    private final boolean shouldShowDialog;

    public TokenDecoderFlow(final boolean shouldShowDialog) {
        super(null, false, null, 7, null);

        this.shouldShowDialog = shouldShowDialog;
    }

    public final boolean getShouldShowDialog() {
        return shouldShowDialog;
    }
}
