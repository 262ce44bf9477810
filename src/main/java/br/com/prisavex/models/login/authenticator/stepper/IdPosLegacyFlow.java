/*
 * Step that may carry a LoginPositveVerification, supplied at construction or left null by the
 * no-argument constructor.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import br.com.prisavex.models.app.model.LoginPositveVerification;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * User answers the questions with IDpos Legacy.
 */
public final class IdPosLegacyFlow extends AuthenticatorFlow implements Serializable {

    private LoginPositveVerification positveVerification;

    public IdPosLegacyFlow(final LoginPositveVerification positveVerification) {
        super(null, false, null, 7, null);
        this.positveVerification = positveVerification;
    }

    /**
     * When bit 0 of mask is set, params is discarded in favour of null; the marker is never read
     * and only keeps this signature distinct.
     */
    public /* synthetic */ IdPosLegacyFlow(final LoginPositveVerification params, final int mask,
                                           final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : params);
    }

    public IdPosLegacyFlow() {
        // Mask 1 selects null for the verification.
        this(null, 1, null);
    }
}
