/*
 * Carries an equipment serial number and SIM card id as an immutable pair, which Gson writes under
 * the JSON keys serialNumber and simCardId. Both values are fixed in the constructor, and either
 * may be null. equals and hashCode compare both strings.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderEquipmentsBody implements Serializable {

    @SerializedName("serialNumber")
    private final String serialNumber;

    @SerializedName("simCardId")
    private final String simCardId;

    public WorkOrderEquipmentsBody(String serialNumber, String simCardId) {
        this.serialNumber = serialNumber;
        this.simCardId = simCardId;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getSimCardId() {
        return this.simCardId;
    }

    /**
     * Compares both ids null-safely; null or an instance of any other class is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkOrderEquipmentsBody)) {
            return false;
        }
        WorkOrderEquipmentsBody workOrderEquipmentsBody = (WorkOrderEquipmentsBody) obj;
        if (!Intrinsics.areEqual((Object) this.serialNumber, (Object) workOrderEquipmentsBody.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.simCardId, (Object) workOrderEquipmentsBody.simCardId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String serialNumber = this.serialNumber;
        int i = 0;
        // The result is serialHash * 31 + simHash, with 0 for a null string, so two null ids hash
        // to 0 and equal bodies always hash alike.
        int hashCode = (serialNumber == null ? 0 : serialNumber.hashCode()) * 31;
        String simCardId = this.simCardId;
        if (simCardId != null) {
            i = simCardId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "WorkOrderEquipmentsBody(serialNumber=" + this.serialNumber + ", simCardId=" + this.simCardId + ")";
    }
}
