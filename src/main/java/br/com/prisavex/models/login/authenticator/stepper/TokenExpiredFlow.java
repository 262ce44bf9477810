/*
 * Holds a single timer value set once in the constructor.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * Token Expired.
 */
public final class TokenExpiredFlow extends AuthenticatorFlow implements Serializable {

    /**
     * A primitive long, so there is no null state to handle.
     */
    private final long timer;

    public TokenExpiredFlow(final long timer) {
        super(null, false, null, 7, null);

        this.timer = timer;
    }

    public final long getTimer() {
        return timer;
    }
}
