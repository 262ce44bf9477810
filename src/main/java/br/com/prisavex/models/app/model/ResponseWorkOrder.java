/*
 * Pairs a location with a protocol string, each bound to a JSON key, and gives them value-based
 * equals, hashCode and toString over these two fields. The no-arg constructor goes through the
 * masked one and sets both fields to null.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseWorkOrder implements Serializable {

    @SerializedName("location")
    private Location location;

    @SerializedName("protocol")
    private String protocol;

    public ResponseWorkOrder(Location location, String protocol) {
        this.location = location;
        this.protocol = protocol;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public /* synthetic */ ResponseWorkOrder(Location location, String protocol, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears location and bit 2 clears protocol; the no-arg constructor passes 3, so
        // both start as null.
        this((mask & 1) != 0 ? null : location, (mask & 2) != 0 ? null : protocol);
    }

    public ResponseWorkOrder() {
        this(null, null, 3, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseWorkOrder)) {
            return false;
        }

        ResponseWorkOrder responseWorkOrder = (ResponseWorkOrder) obj;

        if (!Intrinsics.areEqual(this.location, responseWorkOrder.location)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.protocol, (Object) responseWorkOrder.protocol)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Location location = this.location;

        int i = location == null ? 0 : location.hashCode();
        String protocol = this.protocol;
        int hashCode = protocol == null ? 0 : protocol.hashCode();

        // Null fields count as 0. Example: location null and protocol "a" give 0 * 31 + 97 = 97.
        return (i * 31) + hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ResponseWorkOrder(location=" + this.location + ", protocol=" + this.protocol + ')';
    }
}
