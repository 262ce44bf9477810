/*
 * Immutable Gson value that pairs a list of phones with an address type, with equality, hashing
 * and text built from both fields. Both constructors end in the two-argument one, which rejects a
 * null phones or type through Kotlin's parameter check, so hashCode can dereference both fields
 * without a null check.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Address implements Serializable {

    @SerializedName("phones")
    private final List<Phone> phones;
    @SerializedName("type")
    private final String type;

    public Address(List<Phone> phones, String type){
        Intrinsics.checkNotNullParameter(phones, "");
        Intrinsics.checkNotNullParameter(type, "");
        this.phones = phones;
        this.type = type;
    }

    // Default-argument constructor: bit 2 of the mask selects the default type "installation".
    public Address(List phones, String type, int defaultsMask, DefaultConstructorMarker marker) {

        // Only the type depends on the mask: mask 2 gives type "installation" whatever type was
        // passed, and mask 0 keeps the passed type; phones is forwarded unchanged and still goes
        // through the null check.
        this(phones, (defaultsMask & 2) != 0 ? "installation" : type);

    }

    public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof Address)) return false;

        Address otherAddress = (Address) other;
        if (!Intrinsics.areEqual(phones, otherAddress.phones)) return false;
        return Intrinsics.areEqual(type, otherAddress.type);
    }

    public int hashCode(){
        int result = phones.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    public String toString(){ return "Address(phones=" + phones + ", type=" + type + ")"; }

}
