/*
 * Holds one technical visit record read from JSON: its id, opening, expected and closing dates,
 * partner code, period, service type and subtype, and status, all returned through getters.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Api object para retornar os dados das visitas técnicas
 */

public class ApiTechnicalVisit implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("openingDate")
    private String openingDate;
    /**
     * The opening and closing dates stay plain strings, but this one is parsed into a Date, so the
     * Gson instance's date format decides which text it accepts.
     */
    @Expose
    @SerializedName("expectedDate")
    private Date expectedDate;
    @Expose
    @SerializedName("closingDate")
    private String closingDate;
    @Expose
    @SerializedName("partnerCode")
    private String partnerCode;
    @Expose
    @SerializedName("period")
    private String period;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;
    @Expose
    @SerializedName("serviceSubType")
    private String serviceSubType;
    @Expose
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public Date getExpectedDate() {
        return expectedDate;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPeriod() {
        return period;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceSubType() {
        return serviceSubType;
    }

    public String getStatus() {
        return status;
    }

}
