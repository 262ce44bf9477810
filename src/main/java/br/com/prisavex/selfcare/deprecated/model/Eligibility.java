/*
 * Holds eligibility flags and two text values from JSON. The flags start true, so a key absent
 * from the JSON leaves its flag true.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Eligibility implements Serializable {

    @SerializedName("elegible")
    private boolean elegible = true;

    @SerializedName("warranty")
    private boolean warranty = true;

    @SerializedName("scob")
    private boolean scob = true;

    @SerializedName("sendTo")
    private String sendTo;

    @SerializedName("osDate")
    private String osDate;

}
