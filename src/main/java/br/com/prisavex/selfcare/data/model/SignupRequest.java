/*
 * Outgoing signup body filled through setters: signature id, eligibility, name, email, ZIP code,
 * phone, a pay-TV inclusion value, and the chosen title, price and long description.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignupRequest implements Serializable {

    @SerializedName("signatureId")
    private String signatureId;

    /**
     * The eligible field goes out under "isEligible". As a primitive it is always written, and it
     * is false unless setEligible(true) was called.
     */
    @SerializedName("isEligible")
    private boolean eligible;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("zipCode")
    private String zipCode;

    @SerializedName("phone")
    private String phone;

    /**
     * This is a string, not a boolean, so whatever text the caller sets is sent as it is.
     */
    @SerializedName("includePayTv")
    private String includePayTv;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("longDescription")
    private String longDescription;


    /**
     * Every String field starts null. With default Gson settings, each is left out of the JSON
     * until its setter gives it a value.
     */
    public SignupRequest() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setIncludePayTv(String includePayTv) {
        this.includePayTv = includePayTv;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }
}
