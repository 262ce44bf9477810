/*
 * Write-only address built with setters and serialized to JSON. It holds the type, street name and
 * number, complement, neighborhood, city, state acronym, reference point and ZIP code.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceAddress implements Serializable {

    /**
     * Fields are protected and have no getters. Callers fill them through the setters, and
     * subclasses can read them directly.
     */
    @SerializedName("addressType")
    protected String addressType;

    @SerializedName("addressName")
    protected String addressName;

    /**
     * The number and ZIP code are strings, so leading zeros and formatting are kept exactly as
     * given.
     */
    @SerializedName("addressNumber")
    protected String addressNumber;

    @SerializedName("complement")
    protected String complement;

    @SerializedName("neighborhood")
    protected String neighborhood;

    @SerializedName("city")
    protected String city;

    @SerializedName("stateAcronym")
    protected String stateAcronym;

    @SerializedName("referencePoint")
    protected String referencePoint;

    @SerializedName("zipCode")
    protected String zipCode;

    /**
     * No setter checks its input. A field left unset stays null, and Gson leaves it out of the
     * output unless null serialization is enabled.
     */
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateAcronym(String stateAcronym) {
        this.stateAcronym = stateAcronym;
    }

    public void setReferencePoint(String referencePoint) {
        this.referencePoint = referencePoint;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
