/*
 * Pair of protocol number and work order id read from JSON, with value equality, hashing and a
 * readable toString built over both fields.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderProtocol implements Serializable {
    @SerializedName("protocolNumber")
    private String protocolNumber;
    @SerializedName("workOrderId")
    private String workOrderId;

    public final String getProtocolNumber() {
        return this.protocolNumber;
    }

    public final String getWorkOrderId() {
        return this.workOrderId;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first, so comparing an object with itself skips the field checks.
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkOrderProtocol)) {
            return false;
        } else {
            WorkOrderProtocol otherProtocol = (WorkOrderProtocol)other;
            // Two protocols are equal only when both protocolNumber and workOrderId match under
            // Intrinsics.RequestMethod.
            if (!Intrinsics.areEqual(this.protocolNumber, otherProtocol.protocolNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.workOrderId, otherProtocol.workOrderId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields and treats null as 0: when protocolNumber hashes to h and
        // workOrderId is null the result is 31*h, and two null fields give 0. Because it uses the
        // same fields as equals, equal objects get equal hashes.
        return (this.protocolNumber == null ? 0 : this.protocolNumber.hashCode()) * 31
                + (this.workOrderId == null ? 0 : this.workOrderId.hashCode());
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "WorkOrderProtocol(protocolNumber=" + this.protocolNumber + ", workOrderId=" + this.workOrderId + ")";
    }
}
