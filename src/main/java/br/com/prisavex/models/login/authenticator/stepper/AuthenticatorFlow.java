/*
 * Abstract base holding signatures, an expressFlow flag and gtmSessionId, each of which can be
 * changed after construction. Subclasses must use the mask constructor, because the three-argument
 * one is private. It resolves the defaults, then passes through the marker constructor to the
 * private one, which assigns the fields.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthenticatorFlow implements Serializable {
    private boolean expressFlow;
    private String gtmSessionId;
    private String signatures;

    private AuthenticatorFlow(String signatures, boolean expressFlow, String gtmSessionId) {
        this.signatures = signatures;
        this.expressFlow = expressFlow;
        this.gtmSessionId = gtmSessionId;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public AuthenticatorFlow(String signatures, boolean expressFlow, String gtmSessionId, int i, DefaultConstructorMarker marker) {
        // Bits: 1 resets signatures to null, 2 resets expressFlow to false, and 4 resets
        // gtmSessionId to null. A mask of 7 sets all three bits, so the passed values are ignored
        // and the result is null, false, null.
        this((i & 1) != 0 ? null : signatures, (i & 2) != 0 ? false : expressFlow, (i & 4) != 0 ? null : gtmSessionId, (DefaultConstructorMarker) null);
    }

    public final boolean isExpressFlow() {
        return this.expressFlow;
    }

    public final void setSignatures(String signatures) {
        this.signatures = signatures;
    }

    public final String getGtmSessionId() {
        return this.gtmSessionId;
    }

    public final void setExpressFlow(boolean expressFlow) {
        this.expressFlow = expressFlow;
    }

    public final String getSignatures() {
        return this.signatures;
    }

    public final void setGtmSessionId(String gtmSessionId) {
        this.gtmSessionId = gtmSessionId;
    }

    public AuthenticatorFlow(String signatures, boolean expressFlow, String gtmSessionId, DefaultConstructorMarker marker) {
        this(signatures, expressFlow, gtmSessionId);
    }
}
