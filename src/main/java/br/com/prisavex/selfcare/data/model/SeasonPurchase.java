/*
 * Outgoing season purchase naming a season id, with flags for installment payment and promotion,
 * all fixed in the constructor.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeasonPurchase implements Serializable {

    @SerializedName(value = "seasonId")
    private String seasonId;

    @SerializedName(value = "installmentSeason")
    private Boolean installmentSeason;

    @SerializedName(value = "isPromotion")
    private Boolean isPromotion;

    /**
     * Both flags are boxed, so null arguments are kept as null and omitted from default Gson
     * output.
     */
    public SeasonPurchase(String seasonId, Boolean installmentSeason, Boolean isPromotion) {
        this.seasonId = seasonId;
        this.installmentSeason = installmentSeason;
        this.isPromotion = isPromotion;
    }
}
