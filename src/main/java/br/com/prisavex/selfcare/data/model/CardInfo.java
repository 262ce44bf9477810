/*
 * Read-only view of a stored card as it arrives in JSON, nested inside PaymentMethod and holding
 * only the last four digits rather than a full number.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Implements Serializable so that a PaymentMethod holding it can itself be serialized; expiry
 * month and year are Integer, so they read as null when absent.
 */
public class CardInfo implements Serializable {
    @Expose
    @SerializedName("last_four_digits")
    private String lastFourDigits;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("holder_name")
    private String holderName;
    @Expose
    @SerializedName("exp_month")
    private Integer expMonth;
    @Expose
    @SerializedName("exp_year")
    private Integer expYear;

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getHolderName() {
        return holderName;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }
}
