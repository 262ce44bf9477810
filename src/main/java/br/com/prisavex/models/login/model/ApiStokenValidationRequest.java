/*
 * Describes an immutable session-token validation request of a customer id, a token, an optional
 * confirmation flag and an optional new device name, all nullable and mapped to JSON keys. A
 * bitmask constructor nulls chosen arguments and delegates to the full constructor. The
 * no-argument form uses it to null all four fields. equals, hashCode and toString cover the four
 * fields in order.
 */
package br.com.prisavex.models.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiStokenValidationRequest implements Serializable {

    @SerializedName("customerId")
    private final String customerId;

    @SerializedName("stoken")
    private final String stoken;

    /**
     * A boxed Boolean keeps three states: true, false or null.
     */
    @SerializedName("confirmation")
    private final Boolean confirmation;

    @SerializedName("deviceRename")
    private final String deviceRename;

    public ApiStokenValidationRequest(String customerId, String stoken, Boolean confirmation, String deviceRename) {
        this.customerId = customerId;
        this.stoken = stoken;
        this.confirmation = confirmation;
        this.deviceRename = deviceRename;
    }

    // Each set bit in defaults replaces the matching argument with null.
    public ApiStokenValidationRequest(String customerId, String stoken, Boolean confirmation, String deviceRename, int defaults, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to customerId, stoken, confirmation and deviceRename. For
        // example, defaults 6 nulls stoken and confirmation only. The marker is not read.
        this((defaults & 1) != 0 ? null : customerId, (defaults & 2) != 0 ? null : stoken, (defaults & 4) != 0 ? null : confirmation, (defaults & 8) != 0 ? null : deviceRename);
    }

    public ApiStokenValidationRequest() {
        // 15 sets all four bits, so every field ends up null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiStokenValidationRequest) {
                ApiStokenValidationRequest apiStokenValidationRequest = (ApiStokenValidationRequest) obj;
                if (!Intrinsics.areEqual((Object) this.customerId, (Object) apiStokenValidationRequest.customerId) || !Intrinsics.areEqual((Object) this.stoken, (Object) apiStokenValidationRequest.stoken) || !Intrinsics.areEqual(this.confirmation, apiStokenValidationRequest.confirmation) || !Intrinsics.areEqual((Object) this.deviceRename, (Object) apiStokenValidationRequest.deviceRename)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String customerId = this.customerId;
        int i = 0;
        // With only customerId set to "a" (hash 97), the result is 97 * 31^3 = 2889727; with all
        // fields null it is 0.
        int hashCode = (customerId == null ? 0 : customerId.hashCode()) * 31;
        String stoken = this.stoken;
        int hashCode2 = (hashCode + (stoken == null ? 0 : stoken.hashCode())) * 31;
        Boolean confirmation = this.confirmation;
        int hashCode3 = (hashCode2 + (confirmation == null ? 0 : confirmation.hashCode())) * 31;
        String deviceRename = this.deviceRename;
        if (deviceRename != null) {
            i = deviceRename.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "ApiStokenValidationRequest(customerId=" + this.customerId + ", stoken=" + this.stoken + ", confirmation=" + this.confirmation + ", deviceRename=" + this.deviceRename + ')';
    }
}
