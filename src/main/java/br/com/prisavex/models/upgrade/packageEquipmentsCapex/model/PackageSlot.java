/*
 * Pairs two strings that Gson fills through reflection from the JSON keys "id" and "model", as
 * @SerializedName maps them, and gives value-based equals, hashCode and toString over both fields.
 * The class declares no constructor or setter.
 */
package br.com.prisavex.models.upgrade.packageEquipmentsCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PackageSlot implements Serializable {
    @SerializedName("id")
    private String slotId;

    @SerializedName("model")
    private String equipmentId;

    /**
     * Two slots are equal when both fields match under Intrinsics.areEqual, which treats two nulls
     * as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageSlot)) {
            return false;
        } else {
            PackageSlot slot = (PackageSlot)other;
            if (!Intrinsics.areEqual((Object)this.slotId, (Object)slot.slotId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.equipmentId, (Object)slot.equipmentId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.slotId.hashCode();
        result = result * 31 + this.equipmentId.hashCode();
        return result;
    }

    public String toString() {
        return "PackageSlot(slotId=" + this.slotId + ", equipmentId=" + this.equipmentId + ')';
    }
}
