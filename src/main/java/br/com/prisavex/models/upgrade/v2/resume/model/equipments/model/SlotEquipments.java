/*
 * Wraps a non-null list of upgrade equipment so it can be passed around as one Serializable value.
 * Equality and hash both delegate to the wrapped list.
 */
package br.com.prisavex.models.upgrade.v2.resume.model.equipments.model;

import br.com.prisavex.models.upgrade.v2.benefits.model.UpgradePackageEquipment;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SlotEquipments implements Serializable {
    private final List<UpgradePackageEquipment> slotEquipments;

    /**
     * Intrinsics.checkNotNullParameter throws when the list is null, so getSlotEquipments never
     * returns null.
     */
    public SlotEquipments(List<UpgradePackageEquipment> slotEquipments) {
        Intrinsics.checkNotNullParameter(slotEquipments, "");
        this.slotEquipments = slotEquipments;
    }

    public final List<UpgradePackageEquipment> getSlotEquipments() {
        return this.slotEquipments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when their lists hold equal elements in the same order.
        return (obj instanceof SlotEquipments) && Intrinsics.areEqual((Object) this.slotEquipments, (Object) ((SlotEquipments) obj).slotEquipments);
    }

    public final int hashCode() {
        return this.slotEquipments.hashCode();
    }

    public final String toString() {
        return "SlotEquipments(slotEquipments=" + this.slotEquipments + ")";
    }
}
