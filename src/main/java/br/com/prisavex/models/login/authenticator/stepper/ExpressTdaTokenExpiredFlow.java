/*
 * Carries one timer value set at construction.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * TDA Token Expired.
 */
public final class ExpressTdaTokenExpiredFlow extends AuthenticatorFlow implements Serializable {

    /**
     * A primitive long, so unlike the object fields of other steps it can never be null.
     */
    private final long timer;

    public ExpressTdaTokenExpiredFlow(final long timer) {
        super(null, false, null, 7, null);
        this.timer = timer;
    }

    public final long getTimer() {
        return timer;
    }
}
