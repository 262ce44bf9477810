/*
 * Holds a stored credit card as Gson reads it: id, brand, holder name, last digits, expiry month
 * and year, and creation date. Only the id, brand and last digits have getters.
 */
package br.com.prisavex.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCard3 implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("holderName")
    @Expose
    private String holderName;
    @SerializedName("lastDigits")
    @Expose
    private String lastDigits;
    /**
     * The expiry month and year are boxed Integers, so they stay null when the JSON leaves them
     * out instead of defaulting to 0.
     */
    @SerializedName("expMonth")
    @Expose
    private Integer expMonth;
    @SerializedName("expYear")
    @Expose
    private Integer expYear;
    @SerializedName("creationDate")
    @Expose
    private String creationDate;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLastDigits() {
        return lastDigits;
    }

}
