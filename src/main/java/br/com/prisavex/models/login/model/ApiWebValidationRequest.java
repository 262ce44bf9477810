/*
 * Holds an immutable web validation request of a customer id and a token id, both nullable and
 * mapped to JSON keys. The bitmask constructor nulls chosen arguments, and the no-argument
 * constructor nulls both.
 */
package br.com.prisavex.models.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiWebValidationRequest implements Serializable {

    @SerializedName("customerId")
    private final String customerId;

    @SerializedName("tokenId")
    private final String tokenId;

    public ApiWebValidationRequest(String customerId, String tokenId) {
        this.customerId = customerId;
        this.tokenId = tokenId;
    }

    // Each set bit in defaults replaces the matching argument with null.
    public ApiWebValidationRequest(String customerId, String tokenId, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : customerId, (defaults & 2) != 0 ? null : tokenId);
    }

    public ApiWebValidationRequest() {
        // 3 sets bits 1 and 2, nulling both fields.
        this(null, null, 3, null);
    }
}
