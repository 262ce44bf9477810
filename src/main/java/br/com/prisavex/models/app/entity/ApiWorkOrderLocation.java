/*
 * Builds the address part of a work order for Gson to write under the "location" key of
 * ApiWorkOrder. The address covers type, name, number, complement, neighborhood, city, state
 * acronym, reference point and zip code.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiWorkOrderLocation implements Serializable {
    /**
     * Every field is a String, including the number and zip code, so a zip code with a leading
     * zero or a number such as "12A" passes through unchanged.
     */
    @SerializedName("addressType")
    protected String addressType;
    @SerializedName("addressName")
    protected String addressName;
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
     * Each setter only assigns, with no trimming or checks. An empty string is sent as an empty
     * value, while a field never set stays null and Gson omits it by default.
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
