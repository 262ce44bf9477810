/*
 * Holds an immutable pair of code and identification id read from JSON keys of the same names,
 * with value equality over both.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolResponse implements Serializable {
    @SerializedName("code")
    private final String code;
    @SerializedName("identificationId")
    private final String identificationId;

    public ProtocolResponse(String code, String identificationId) {
        // Both arguments must be non-null; a null is rejected with an exception, which is what
        // lets hashCode call hashCode on both fields directly.
        Intrinsics.checkParameterIsNotNull(code, "");
        Intrinsics.checkParameterIsNotNull(identificationId, "");
        this.code = code;
        this.identificationId = identificationId;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Returns the same code as getCode.
     */
    public final String getResponseCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolResponse)) {
            return false;
        }
        ProtocolResponse response = (ProtocolResponse) other;
        if (!Intrinsics.areEqual((Object) code, (Object) response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) identificationId, (Object) response.identificationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as code hash times 31 plus the identificationId hash, consistent
        // with equals comparing the same two fields.
        return code.hashCode() * 31 + identificationId.hashCode();
    }

    @Override
    public String toString() {
        return "ProtocolResponse(code=" + code + ", identificationId=" + identificationId + ")";
    }
}
