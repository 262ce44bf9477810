/*
 * Outgoing work order body. It holds CPF, period, reason, schedule date and address reference as
 * strings, plus a nested ServiceAddress under "location" and a WorkOrderEquipment under
 * "equipment".
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkOrderRequest implements Serializable {

    @SerializedName("cpf")
    protected String cpf;

    @SerializedName("period")
    protected String period;

    @SerializedName("reason")
    protected String reason;

    /**
     * The schedule date is a string, so its format is whatever the caller passes in.
     */
    @SerializedName("scheduleDate")
    protected String scheduleDate;

    @SerializedName("addressReference")
    protected String addressReference;

    /**
     * Nested objects are written as JSON objects, and a null one is omitted with default Gson
     * settings.
     */
    @SerializedName("location")
    protected ServiceAddress location;

    @SerializedName("equipment")
    protected WorkOrderEquipment apiWorkOrderEquipment;

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The setter name follows the apiWorkOrderEquipment field, while the JSON key is "equipment".
     */
    public void setApiWorkOrderEquipment(WorkOrderEquipment apiWorkOrderEquipment) {
        this.apiWorkOrderEquipment = apiWorkOrderEquipment;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setScheduleDate(String scheduleDate){this.scheduleDate = scheduleDate;}

    public void setAddressReference(String addressReference) {
        this.addressReference = addressReference;
    }

    public void setLocation(ServiceAddress serviceAddress){this.location = serviceAddress;}
}
