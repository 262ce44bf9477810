/*
 * Outgoing equipment data for a work order: a serial number and a SIM card id, set through setters
 * and nested under "equipment" in WorkOrderRequest.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkOrderEquipment implements Serializable {

    @SerializedName("serialNumber")
    protected String serialNumber;

    @SerializedName("simCardId")
    protected String simCardId;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSimCardId(String simCardId) {
        this.simCardId = simCardId;
    }
}
