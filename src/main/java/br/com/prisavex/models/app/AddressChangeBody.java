/*
 * Request body carrying the identifiers for an address change, with its fields mapped to JSON keys
 * by Gson's SerializedName annotations. customerId and signatureId are required and non-null,
 * while zipCode and productId may be null. Instances cannot change once built, and equals,
 * hashCode and toString cover all four fields.
 */
package br.com.prisavex.models.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressChangeBody implements Serializable {

    @SerializedName("customerId")
    private final String customerId;

    @SerializedName("signatureId")
    private final String signatureId;

    /**
     * The JSON key is lowercase zipcode and differs from the Java field name, so any code that
     * reads or builds the raw JSON must use that key.
     */
    @SerializedName("zipcode")
    private final String zipCode;

    @SerializedName("productId")
    private final String productId;

    public AddressChangeBody(String customerId, String signatureId, String zipCode, String productId) {
        // Only the two required ids are checked; a null zip code or product id is accepted.
        Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(signatureId, "");
        this.customerId = customerId;
        this.signatureId = signatureId;
        this.zipCode = zipCode;
        this.productId = productId;
    }

    // Bits in defaults mark which arguments fall back to null
    public AddressChangeBody(String customerId, String signatureId, String zipCode, String productId, int defaults, DefaultConstructorMarker marker) {
        // Bit 4 nulls zipCode and bit 8 nulls productId. The required ids have no default, so bits
        // 1 and 2 change nothing. Example: defaults 12 gives a body with only customerId and
        // signatureId set.
        this(customerId, signatureId, (defaults & 4) != 0 ? null : zipCode, (defaults & 8) != 0 ? null : productId);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressChangeBody)) {
            return false;
        }
        AddressChangeBody addressChangeBody = (AddressChangeBody) obj;
        if (!Intrinsics.areEqual((Object) this.customerId, (Object) addressChangeBody.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.signatureId, (Object) addressChangeBody.signatureId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.zipCode, (Object) addressChangeBody.zipCode)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.productId, (Object) addressChangeBody.productId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = ((this.customerId.hashCode() * 31) + this.signatureId.hashCode()) * 31;
        String zipCode = this.zipCode;
        int i = 0;
        // A null optional field adds 0 to the fold with multiplier 31, so nulls hash consistently
        // with equals.
        int hashCode2 = (hashCode + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        String productId = this.productId;
        if (productId != null) {
            i = productId.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        String customerId = this.customerId;
        String signatureId = this.signatureId;
        String zipCode = this.zipCode;
        String productId = this.productId;
        return "AddressChangeBody(customerId=" + customerId + ", signatureId=" + signatureId + ", zipCode=" + zipCode + ", productId=" + productId + ")";
    }
}
