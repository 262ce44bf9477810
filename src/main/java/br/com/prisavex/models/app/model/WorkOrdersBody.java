/*
 * Request body that groups a numeric reason, a signature id and the nested equipment and schedule
 * bodies. Gson writes the nested bodies as JSON objects under the keys equipments and schedule.
 * equals relies on the nested classes' own equals.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOrdersBody implements Serializable {

    @SerializedName("reason")
    private int reason;

    @SerializedName("signatureId")
    private String signatureId;

    @SerializedName("equipments")
    private WorkOrderEquipmentsBody equipments;

    @SerializedName("schedule")
    private WorkOrderScheduleBody schedule;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkOrdersBody)) {
            return false;
        }
        WorkOrdersBody workOrdersBody = (WorkOrdersBody) obj;
        if (this.reason != workOrdersBody.reason) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.signatureId, (Object) workOrdersBody.signatureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipments, workOrdersBody.equipments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedule, workOrdersBody.schedule)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(reason) is reason itself. The fold then calls hashCode on signatureId,
        // equipments and schedule, so all three must be non-null, and the schedule's own hashCode
        // also needs both of its fields set.
        return (((((Integer.hashCode(this.reason) * 31) + this.signatureId.hashCode()) * 31) + this.equipments.hashCode()) * 31) + this.schedule.hashCode();
    }

    @Override
    public String toString() {
        return "WorkOrdersBody(reason=" + this.reason + ", signatureId=" + this.signatureId + ", equipments=" + this.equipments + ", schedule=" + this.schedule + ")";
    }
}
