/*
 * Outgoing proposal that a caller fills through setters before Gson writes it out; it has no
 * getters. It carries an eligibility flag, contact details, a zip code and a signature id. It also
 * carries the chosen offer's title, price and long description under the JSON keys shown.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiBroadbandProposal implements Serializable {

    /**
     * Stays false until setEligible is called.
     */
    @SerializedName("isEligible")
    private boolean isEligible;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("signatureId")
    private String signatureId;
    @SerializedName("zipCode")
    private String zipCode;
    @SerializedName("phone")
    private String phone;
    /**
     * A string rather than a boolean, so the caller decides its text form. Under Gson's default
     * settings, string fields left null are omitted from the output.
     */
    @SerializedName("includePayTv")
    private String includePayTv;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    @SerializedName("longDescription")
    private String longDescription;

    public final void setName(String name) {
        this.name = name;
    }

    public final void setEligible(boolean isEligible) {
        this.isEligible = isEligible;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public final void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setIncludePayTv(String includePayTv) {
        this.includePayTv = includePayTv;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

}
