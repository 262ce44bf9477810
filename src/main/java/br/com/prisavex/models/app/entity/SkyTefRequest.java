/*
 * Gson request body pairing a cpf value with a signature, both nullable and final.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkyTefRequest implements Serializable {
    @SerializedName("cpf")
    private final String cpf;
    @SerializedName("signature")
    private final String signature;

    public SkyTefRequest(String cpf, String signature) {
        this.cpf = cpf;
        this.signature = signature;
    }

    public SkyTefRequest(String cpf, String signature, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls cpf and bit 2 nulls signature.
        this((mask & 1) != 0 ? null : cpf, (mask & 2) != 0 ? null : signature);
    }

    public SkyTefRequest() {
        // Mask 3 sets both bits, so both fields end up null.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }
}
