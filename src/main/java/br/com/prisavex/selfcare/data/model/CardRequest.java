/*
 * Outbound card data built through setters and sent as JSON inside a PaymentRequest; there are no
 * getters, so in this code only Gson's reflective serialization reads the values.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With Gson's default settings, a field left unset, such as an Integer expiry still null, is left
 * out of the output rather than written as null.
 */
public class CardRequest {
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("holder_name")
    private String holderName;
    @Expose
    @SerializedName("exp_month")
    private Integer expMonth;
    @Expose
    @SerializedName("exp_year")
    private Integer expYear;
    @Expose
    @SerializedName("cvv")
    private String cvv;
    @Expose
    @SerializedName("type")
    private String type;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setExpMonth(Integer expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(Integer expYear) {
        this.expYear = expYear;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setType(String type) {
        this.type = type;
    }
}
