/*
 * Immutable step pairing a timer with a list of token strings, both fixed at construction.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;
import java.util.List;

/**
 * User successfully continues with TDA.
 */
public final class ExpressSendTdaSuccessFlow extends AuthenticatorFlow implements Serializable {

    private final long timer;
    private final List<String> tokens;

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show
     * through getTokens.
     */
    public ExpressSendTdaSuccessFlow(final long timer, final List<String> tokens) {
        super(null, false, null, 7, null);

        this.timer = timer;
        this.tokens = tokens;
    }

    public final long getTimer() {
        return timer;
    }

    public final List<String> getTokens() {
        return tokens;
    }
}
