/*
 * One price entry read from JSON with capitalised keys that must match exactly. It carries a full
 * price, an installment count with a per-installment price, a promotion flag, a description and an
 * effective date range kept as raw strings.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceItem {

    @Expose
    @SerializedName(value = "ID")
    private String id;

    @Expose
    @SerializedName(value = "EffectiveDate")
    private String effectiveDate;

    @Expose
    @SerializedName(value = "EffectiveEndDate")
    private String effectiveEndDate;

    /**
     * Price, installment, installmentPrice and isPromotion are boxed, so each is null when its key
     * is missing; unbox them only after checking.
     */
    @Expose
    @SerializedName(value = "Price")
    private Double price;

    @Expose
    @SerializedName(value = "Installment")
    private Integer installment;

    @Expose
    @SerializedName(value = "InstallmentPrice")
    private Double installmentPrice;

    @Expose
    @SerializedName(value = "IsPromotion")
    private Boolean isPromotion;

    @Expose
    @SerializedName(value = "PriceDescription")
    private String priceDescription;

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getId() {
        return id;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getInstallment() {
        return installment;
    }

    public Double getInstallmentPrice() {
        return installmentPrice;
    }

    /**
     * Returns the boxed flag, so the result can be null.
     */
    public Boolean isPromotion() {
        return isPromotion;
    }
}
