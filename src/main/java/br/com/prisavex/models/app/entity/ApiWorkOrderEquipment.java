package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Api object para salvar o equipamento de uma Ordem de Serviço
 */

public final class ApiWorkOrderEquipment implements Serializable {

    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("simCardId")
    private String simCardId;

    public ApiWorkOrderEquipment(String serialNumber, String simCardId) {
        this.serialNumber = serialNumber;
        this.simCardId = simCardId;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setSimCardId(String simCardId) {
        this.simCardId = simCardId;
    }

    public ApiWorkOrderEquipment() {
        // Mask 3 sets both low bits, so both fields start null.
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with null
    public ApiWorkOrderEquipment(String serialNumber, String simCardId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : serialNumber, (mask & 2) != 0 ? null : simCardId);
    }

    /**
     * The identity check returns true at once. Otherwise, the objects are equal only if the other
     * is an ApiWorkOrderEquipment whose serialNumber and simCardId both pass
     * Intrinsics.RequestMethod.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiWorkOrderEquipment) {
                ApiWorkOrderEquipment equipment = (ApiWorkOrderEquipment) other;
                if (Intrinsics.areEqual(this.serialNumber, equipment.serialNumber) && Intrinsics.areEqual(this.simCardId, equipment.simCardId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null serial number contributes 0, and a null SIM card id is hashed as an empty string.
        int serialHash = this.serialNumber == null ? 0 : this.serialNumber.hashCode();
        String simCard = this.simCardId;
        if (simCard == null) {
            simCard = "";
        }
        // For example, serialNumber "A" (65) and simCardId "B" (66) give 65 * 31 + 66 = 2081. For
        // long strings, int overflow wraps silently.
        return serialHash * 31 + simCard.hashCode();
    }

    public String toString() {
        return "ApiWorkOrderEquipment(serialNumber=" + this.serialNumber + ", simCardId=" + this.simCardId + ")";
    }
}
