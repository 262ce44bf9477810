/*
 * Wraps a single nonce string, bound to the "nonce" JSON key, in an immutable value whose equals,
 * hashCode and toString depend only on that string.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyNetNonce implements Serializable {
    @SerializedName("nonce")
    private final String nonce;

    public SafetyNetNonce(String nonce) {
        this.nonce = nonce;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public /* synthetic */ SafetyNetNonce(String nonce, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : nonce);
    }

    public SafetyNetNonce() {
        // Mask 1 replaces the argument with null, so the no-arg instance has a null nonce.
        this(null, 1, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafetyNetNonce)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nonce, (Object) ((SafetyNetNonce) obj).nonce)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Agrees with equals: two null nonces are equal and both hash to 0; otherwise the result
        // is String.hashCode of the nonce.
        return this.nonce == null ? 0 : this.nonce.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SafetyNetNonce(nonce=" + this.nonce + ')';
    }
}
