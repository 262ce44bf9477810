/*
 * Outgoing customer contact and address record whose JSON keys are capitalised, so each
 * SerializedName must match that exact casing. Fields are package-private and written through
 * setters, and nothing reads them back because the class has no getters. The fax and home phone
 * fields start as empty strings while the rest start null. As a result those two keys appear in
 * the output even when never set, and unset others are omitted under Gson's default null handling.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class CustomerContact {

    @SerializedName(value = "AdditionalAddress")
    String additionalAddress;

    @SerializedName(value = "City")
    String city;

    @SerializedName(value = "Document")
    String document;

    @SerializedName(value = "Email")
    String email;

    /**
     * No setter exists for this field, so it keeps the empty string unless code in the same
     * package assigns it directly.
     */
    @SerializedName(value = "FaxPhone")
    String faxPhone = "";

    @SerializedName(value = "HomePhone")
    String homePhone = "";

    @SerializedName(value = "Mobile")
    String mobile;

    @SerializedName(value = "Name")
    String name;

    @SerializedName(value = "Neighborhood")
    String neighborhood;

    @SerializedName(value = "NumberStreet")
    String numberStreet;

    @SerializedName(value = "State")
    String state;

    @SerializedName(value = "StreetName")
    String streetName;

    @SerializedName(value = "Zipcode")
    String zipcode;

    @SerializedName(value = "SerialNumber")
    String serialNumber;

    public void setAdditionalAddress(String additionalAddress) {
        this.additionalAddress = additionalAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Passing null here replaces the empty-string default, and the key then disappears from
     * default Gson output.
     */
    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setNumberStreet(String numberStreet) {
        this.numberStreet = numberStreet;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
