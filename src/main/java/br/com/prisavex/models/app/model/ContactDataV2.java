/*
 * Serializable pair of customer details and an address list, whose final fields Gson maps to
 * "customerDetails" and "addresses", with value-based equals, hashCode and toString. Either field
 * may be null: the mask constructor nulls chosen arguments, and the no-argument constructor passes
 * mask 3 to null both. No getters are declared in the class.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import x.CustomerDetails;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDataV2 implements Serializable {
    @SerializedName("customerDetails")
    private final CustomerDetails customerDetails;


    @SerializedName("addresses")
    private final List<Address> addresses;

    public ContactDataV2(CustomerDetails appauthconfiguration, List<Address> list) {
        this.customerDetails = appauthconfiguration;
        this.addresses = list;
    }

    // Each set bit in the mask replaces the matching argument with null
    public ContactDataV2(CustomerDetails appauthconfiguration, List list, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Bit 1 clears the details and bit 2 the address list; the marker is ignored.
        this((i & 1) != 0 ? null : appauthconfiguration, (i & 2) != 0 ? null : list);
    }

    public ContactDataV2() {
        // 3 sets both low bits, so both fields start null.
        this(null, null, 3, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactDataV2) {
                ContactDataV2 contactDataV2 = (ContactDataV2) obj;
                // Lists compare through List.equals, so the same elements in the same order match
                // regardless of list class.
                if (!Intrinsics.areEqual(this.customerDetails, contactDataV2.customerDetails) || !Intrinsics.areEqual(this.addresses, contactDataV2.addresses)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        CustomerDetails appauthconfiguration = this.customerDetails;
        // Example: both fields null gives 0·31 + 0 = 0; null details with an empty list gives 0 +
        // 1 = 1, since an empty List hashes to 1.
        int hashCode = (appauthconfiguration == null ? 0 : appauthconfiguration.hashCode()) * 31;
        List<Address> list = this.addresses;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "ContactDataV2(customerDetails=" + this.customerDetails + ", addresses=" + this.addresses + ")";
    }
}
