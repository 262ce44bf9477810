/*
 * Carries a stored card's creation date, brand, id, expiry month and year, last digits and holder
 * name, each bound to its JSON key. @Expose keeps every field when Gson is set to skip fields
 * without it.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedCreditCard implements Serializable {

    @Expose
    @SerializedName("creationDate")
    private String creationDate;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Integer rather than int, so a missing expiry stays null instead of 0.
     */
    @Expose
    @SerializedName("expYear")
    private Integer expYear;

    @Expose
    @SerializedName("expMonth")
    private Integer expMonth;

    @Expose
    @SerializedName("lastDigits")
    private String lastDigits;

    @Expose
    @SerializedName("holderName")
    private String holderName;

}
