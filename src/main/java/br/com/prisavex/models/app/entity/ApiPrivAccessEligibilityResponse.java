/*
 * Holds the private-access value from an eligibility response and gives it value semantics:
 * equality, hash and string form all come from that one field. The no-arg constructor goes through
 * the mask-taking constructor, which stores null.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiPrivAccessEligibilityResponse implements Serializable {

    @SerializedName("privateAccess")
    private final String privateAccess;

    public ApiPrivAccessEligibilityResponse(String privateAccess) {
        this.privateAccess = privateAccess;
    }

    public final String getPrivateAccess() {
        return this.privateAccess;
    }

    public ApiPrivAccessEligibilityResponse() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Bit 1 of mask selects the default. Mask 1 stores null whatever privateAccess holds, mask 0
     * stores it, and the marker is not read.
     */
    public ApiPrivAccessEligibilityResponse(String privateAccess, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : privateAccess);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApiPrivAccessEligibilityResponse) {
                ApiPrivAccessEligibilityResponse other = (ApiPrivAccessEligibilityResponse)o;
                // Null on both sides counts as equal; otherwise String.equals decides.
                if (Intrinsics.areEqual(this.privateAccess, other.privateAccess)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null value hashes to 0, matching the equality rule for nulls.
        return this.privateAccess != null ? this.privateAccess.hashCode() : 0;
    }

    public String toString() {
        return "ApiPrivAccessEligibilityResponse(privateAccess=" + this.privateAccess + ")";
    }
}
