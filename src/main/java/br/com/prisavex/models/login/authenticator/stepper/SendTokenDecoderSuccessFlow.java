/*
 * Immutable step bundling a timer with a list of token strings.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;
import java.util.List;

/**
 * TokenDecoder Code Send Successfully.
 */
public final class SendTokenDecoderSuccessFlow extends AuthenticatorFlow implements Serializable {

    private final List<String> tokens;
    private final long timer;

    /**
     * Takes timer first, then tokens; the list reference is stored directly, so changes the caller
     * makes to the list stay visible.
     */
    public SendTokenDecoderSuccessFlow(final long timer, final List<String> tokens) {
        super(null, false, null, 7, null);

        this.timer = timer;
        this.tokens = tokens;
    }

    public final List<String> getTokens() {
        return tokens;
    }

    public final long getTimer() {
        return timer;
    }
}
