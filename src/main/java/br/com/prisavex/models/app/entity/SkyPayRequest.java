/*
 * Gson request body with session, signature and protocol identifiers, all nullable and fixed at
 * construction.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkyPayRequest implements Serializable {
    @SerializedName("sessionId")
    private final String sessionId;
    @SerializedName("signatureId")
    private final String signatureId;
    @SerializedName("protocol")
    private final String protocol;

    public SkyPayRequest(String sessionId, String signatureId, String protocol) {
        this.sessionId = sessionId;
        this.signatureId = signatureId;
        this.protocol = protocol;
    }

    public SkyPayRequest(String sessionId, String signatureId, String protocol, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 null out sessionId, signatureId and protocol in turn; mask 7 gives the
        // same all-null object as the no-argument constructor.
        this((mask & 1) != 0 ? null : sessionId,
                (mask & 2) != 0 ? null : signatureId,
                (mask & 4) != 0 ? null : protocol);
    }

    /**
     * Assigns the fields directly instead of delegating, giving callers or Gson an empty request.
     */
    public SkyPayRequest() {
        this.sessionId = null;
        this.signatureId = null;
        this.protocol = null;
    }
}
