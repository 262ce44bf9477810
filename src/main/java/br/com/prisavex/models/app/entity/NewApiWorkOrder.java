/*
 * Bundles a work-order request: a numeric reason, an equipment object under the "equipments" key,
 * a schedule and a signature id. All are set once in the constructor, with no getters; the
 * annotations give the JSON keys.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NewApiWorkOrder implements Serializable {

    @SerializedName("reason")
    private final int reason;

    @SerializedName("equipments")
    private final ApiWorkOrderEquipment apiWorkOrderEquipment;

    @SerializedName("schedule")
    private final ApiWorkOrderSchedule apiWorkOrderSchedule;

    @SerializedName("signatureId")
    private long signatureId;

    public NewApiWorkOrder(final int reason, final ApiWorkOrderEquipment apiWorkOrderEquipment, final ApiWorkOrderSchedule apiWorkOrderSchedule, final long signatureId) {
        this.reason = reason;
        this.apiWorkOrderEquipment = apiWorkOrderEquipment;
        this.apiWorkOrderSchedule = apiWorkOrderSchedule;
        this.signatureId = signatureId;
    }
}
