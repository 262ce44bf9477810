/*
 * Holds a response that Gson reads: two display flags, a delivery object, a work order and a list
 * of equipments. The masked constructor supplies defaults for the arguments a caller leaves out,
 * and the no-arg constructor uses it to build an all-default instance. equals, hashCode and
 * toString all cover the same five fields, with null-safe comparison through Intrinsics.areEqual.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlResponse implements Serializable {

    @SerializedName("showWorkOrder")
    private boolean showWorkOrder;

    @SerializedName("showEquipments")
    private boolean showEquipments;

    @SerializedName("deliveryRemoteControl")
    private final DeliveryRemoteControl deliveryRemoteControl;

    @SerializedName("workOrder")
    private ResponseWorkOrder responseWorkOrder;

    @SerializedName("equipments")
    private List<Equipments> equipments;

    public RemoteControlResponse(boolean showWorkOrder, boolean showEquipments, DeliveryRemoteControl deliveryRemoteControl, ResponseWorkOrder responseWorkOrder, List<Equipments> equipments) {
        this.showWorkOrder = showWorkOrder;
        this.showEquipments = showEquipments;
        this.deliveryRemoteControl = deliveryRemoteControl;
        this.responseWorkOrder = responseWorkOrder;
        this.equipments = equipments;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public /* synthetic */ RemoteControlResponse(boolean showWorkOrder, boolean showEquipments, DeliveryRemoteControl deliveryRemoteControl, ResponseWorkOrder responseWorkOrder, List list, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map in order to the five arguments; the booleans default to false
        // and the objects to null. Example: mask 5 sets bits 1 and 4, so showWorkOrder becomes
        // false and deliveryRemoteControl null, while the other arguments pass through.
        this((mask & 1) != 0 ? false : showWorkOrder, (mask & 2) != 0 ? false : showEquipments, (mask & 4) != 0 ? null : deliveryRemoteControl, (mask & 8) != 0 ? null : responseWorkOrder, (mask & 16) != 0 ? null : list);
    }

    /**
     * Returns the stored list itself, so any change made through this reference also changes this
     * object's equals and hashCode.
     */
    public final List<Equipments> getEquipments() {
        return this.equipments;
    }

    public RemoteControlResponse() {
        // 31 sets all five bits, which gives false, false, null, null, null; the null marker only
        // selects the masked overload.
        this(false, false, null, null, null, 31, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here passes only RemoteControlResponse instances.
        if (!(obj instanceof RemoteControlResponse)) {
            return false;
        }

        RemoteControlResponse remoteControlResponse = (RemoteControlResponse) obj;

        if (!(this.showWorkOrder == remoteControlResponse.showWorkOrder)) {
            return false;
        }
        if (!(this.showEquipments == remoteControlResponse.showEquipments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryRemoteControl, remoteControlResponse.deliveryRemoteControl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseWorkOrder, remoteControlResponse.responseWorkOrder)) {
            return false;
        }
        // List.equals compares elements in order, so the same equipments in a different order are
        // not equal.
        if (!Intrinsics.areEqual(this.equipments, remoteControlResponse.equipments)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean showWorkOrder = this.showWorkOrder;

        int i = showWorkOrder ? 1 : 0;

        boolean showEquipments = this.showEquipments;

        int i2 = showEquipments ? 1 : 0;

        int i3 = this.deliveryRemoteControl == null ? 0 : this.deliveryRemoteControl.hashCode();
        ResponseWorkOrder responseWorkOrder = this.responseWorkOrder;
        int i4 = 0;
        int hashCode = responseWorkOrder == null ? 0 : responseWorkOrder.hashCode();

        List<Equipments> list = this.equipments;
        if (list != null) {
            i4 = list.hashCode();
        }
        // Folds the five hashes with multiplier 31; booleans count as 1 or 0, nulls as 0, and
        // overflow wraps silently. Example: with only showWorkOrder true the hash is 31^4 =
        // 923521, and the default instance hashes to 0.
        return (((((((i * 31) + i2) * 31) + i3) * 31) + hashCode) * 31) + i4;
    }

    @Override // java.lang.Object
    public String toString() {
        return "RemoteControlResponse(showWorkOrder=" + this.showWorkOrder + ", showEquipments=" + this.showEquipments + ", deliveryRemoteControl=" + this.deliveryRemoteControl + ", responseWorkOrder=" + this.responseWorkOrder + ", equipments=" + this.equipments + ')';
    }
}
