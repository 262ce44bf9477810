/*
 * Maps the card part of a checkout response: brand, holder name, expiry month and year as nullable
 * Integers, and the last four digits. @Expose keeps each field included when Gson is set to skip
 * fields without that annotation.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiMundipaggCheckoutCardResponse implements Serializable {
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

    @Expose
    @SerializedName("last_four_digits")
    private String lastFourDigits;


}
