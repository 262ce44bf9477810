/*
 * Holds a postal address as an immutable value: six nullable strings bound to JSON keys of the
 * same names through Gson's SerializedName. There are no null checks anywhere, so a partly filled
 * or empty address is a valid object. The mask constructor lets callers leave out any subset of
 * fields, each left-out field becoming null. The no-argument constructor uses that path with every
 * bit set. equals, hashCode and toString all cover the same six fields in declaration order and
 * accept nulls.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Location implements Serializable {
    @SerializedName("addressName")
    private final String addressName;
    @SerializedName("addressNumber")
    private final String addressNumber;
    @SerializedName("neighborhood")
    private final String neighborhood;
    @SerializedName("zipCode")
    private final String zipCode;
    @SerializedName("city")
    private final String city;
    @SerializedName("state")
    private final String state;

    /**
     * Any of the six values may be null; nothing here rejects them.
     */
    public Location(String addressName, String addressNumber, String neighborhood, String zipCode, String city, String state) {
        this.addressName = addressName;
        this.addressNumber = addressNumber;
        this.neighborhood = neighborhood;
        this.zipCode = zipCode;
        this.city = city;
        this.state = state;
    }

    public final String getAddressName() {
        return this.addressName;
    }

    public final String getAddressNumber() {
        return this.addressNumber;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    // Each set bit of the mask replaces the matching argument with null
    public Location(String addressName, String addressNumber, String neighborhood, String zipCode, String city, String state, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order: 1 addressName, 2 addressNumber, 4 neighborhood, 8
        // zipCode, 16 city, 32 state. Example: mask 6 nulls addressNumber and neighborhood and
        // keeps the other four arguments.
        this((mask & 1) != 0 ? null : addressName, (mask & 2) != 0 ? null : addressNumber,
                (mask & 4) != 0 ? null : neighborhood, (mask & 8) != 0 ? null : zipCode,
                (mask & 16) != 0 ? null : city, (mask & 32) == 0 ? state : null);
    }

    public Location() {
        // 63 is binary 111111, so all six bits are set and every field is null whatever the other
        // arguments hold.
        this(null, null, null, null, null, null, 63, null);
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise every field must match through
        // Intrinsics.RequestMethod, checked in declaration order.
        if (this != obj) {
            if (!(obj instanceof Location)) {
                return false;
            }
            Location location = (Location) obj;
            // Kotlin's areEqual is null-safe: two null fields count as equal, while one null field
            // and one set field do not.
            if (!Intrinsics.areEqual((Object) this.addressName, (Object) location.addressName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.addressNumber, (Object) location.addressNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.neighborhood, (Object) location.neighborhood)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.zipCode, (Object) location.zipCode)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.city, (Object) location.city)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.state, (Object) location.state)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String addressName = this.addressName;
        int stateHash = 0;
        // Folds the six fields with the usual multiplier 31 in the same order that equals uses, a
        // null field adding 0, so equal objects always hash alike. Example: Location() with all
        // fields null hashes to 0.
        int hashCode = (addressName == null ? 0 : addressName.hashCode()) * 31;
        String addressNumber = this.addressNumber;
        int hashCode2 = (hashCode + (addressNumber == null ? 0 : addressNumber.hashCode())) * 31;
        String neighborhood = this.neighborhood;
        int hashCode3 = (hashCode2 + (neighborhood == null ? 0 : neighborhood.hashCode())) * 31;
        String zipCode = this.zipCode;
        int hashCode4 = (hashCode3 + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        String city = this.city;
        int hashCode5 = (hashCode4 + (city == null ? 0 : city.hashCode())) * 31;
        String state = this.state;
        if (state != null) {
            stateHash = state.hashCode();
        }
        // state is added last without a further multiply by 31, which closes the fold for the
        // final term.
        return hashCode5 + stateHash;
    }

    public String toString() {
        // Null fields print as the text null, so Location() yields Location(addressName=null,
        // addressNumber=null, neighborhood=null, zipCode=null, city=null, state=null).
        return "Location(addressName=" + this.addressName + ", addressNumber=" + this.addressNumber + ", neighborhood=" + this.neighborhood + ", zipCode=" + this.zipCode + ", city=" + this.city + ", state=" + this.state + ')';
    }
}
