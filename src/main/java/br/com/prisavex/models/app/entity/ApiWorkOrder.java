/*
 * Collects the data for a work order request through setters only, for Gson to write out as JSON
 * under the keys shown. The data covers cpf, period, schedule date, address reference, location,
 * reason and equipment.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiWorkOrder implements Serializable {
    /**
     * Gson leaves out null fields unless it is built to serialize nulls, so the key of any setter
     * left uncalled is dropped from the output. The protected fields can also be set directly by
     * subclasses and by classes in this package.
     */
    @SerializedName("cpf")
    protected String cpf;
    @SerializedName("period")
    protected String period;
    @SerializedName("scheduleDate")
    protected String scheduleDate;
    @SerializedName("addressReference")
    protected String addressReference;
    @SerializedName("location")
    protected ApiWorkOrderLocation location;
    @SerializedName("reason")
    protected String reason;
    /**
     * The JSON key "equipment" carries the nested equipment object.
     */
    @SerializedName("equipment")
    protected ApiWorkOrderEquipment apiWorkOrderEquipment;

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setApiWorkOrderEquipment(ApiWorkOrderEquipment apiWorkOrderEquipment) {
        this.apiWorkOrderEquipment = apiWorkOrderEquipment;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setAddressReference(String addressReference) {
        this.addressReference = addressReference;
    }

    public void setLocation(ApiWorkOrderLocation location) {
        this.location = location;
    }
}
