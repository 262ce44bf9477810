/*
 * Pairs a reason and a type string, set only through the constructor and placed into
 * WorkOrderSchedule by setWorkOrder.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Item de serviço.
 */
public class ServiceItem2 implements Serializable {

    @SerializedName("itemServiceReason")
    private String itemServiceReason;
    
    @SerializedName("itemServiceType")
    private String itemServiceType;

    /**
     * Both values are stored as given, including null.
     */
    public ServiceItem2(String itemServiceReason, String itemServiceType) {
        this.itemServiceReason = itemServiceReason;
        this.itemServiceType = itemServiceType;
    }
}
