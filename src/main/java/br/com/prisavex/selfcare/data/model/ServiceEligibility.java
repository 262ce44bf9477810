/*
 * Holds an eligibility answer, a date, two flags and a sendTo string; only elegible has a getter.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ServiceEligibility implements Serializable {

    @SerializedName("elegible")
    private boolean elegible;

    /**
     * Uses the Gson instance's default Date parsing, with no field adapter.
     */
    @SerializedName("date")
    private Date osDate;

    @SerializedName("scob")
    private boolean scob;

    @SerializedName("warranty")
    private boolean warranty;

    @SerializedName("sendTo")
    private String sendTo;

    public boolean getElegible() {
        return elegible;
    }
}
