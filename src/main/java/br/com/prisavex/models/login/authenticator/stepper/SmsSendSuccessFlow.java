/*
 * Carries a single timer, fixed when the step is built.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

/**
 * SMS Token Code Successfully sent.
 */
public final class SmsSendSuccessFlow extends AuthenticatorFlow implements Serializable {

    /**
     * A primitive long that is never null, so callers need no null guard when reading it.
     */
    private final long timer;

    public SmsSendSuccessFlow(final long timer) {
        super(null,false,null,7,null);

        this.timer = timer;
    }

    public final long getTimer() {
        return timer;
    }
}
