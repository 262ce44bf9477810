/*
 * Records one recharge as read from JSON with PascalCase keys: scheduled and active flags, dates,
 * day count, amount and product description. The dates and the amount stay strings and are not
 * parsed here.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RechargeEntry implements Serializable {

    /**
     * Gson matches keys case-sensitively, so these keys must keep their exact capitalization.
     */
    @SerializedName("ScheduledRecharge")
    private boolean scheduledRecharge;

    /**
     * An absent key reads as false, as does ScheduledRecharge.
     */
    @SerializedName("IsActiveRecharge")
    private boolean isActiveRecharge;

    @SerializedName("RechargeDate")
    private String rechargeDate;

    /**
     * Primitive, so an absent key reads as 0.
     */
    @SerializedName("QuantityDays")
    private int quantityDays;

    @SerializedName("RechargeAmount")
    private String rechargeAmount;

    @SerializedName("ProductDescription")
    private String productDescription;

    @SerializedName("RechargeStartDate")
    private String rechargeStartDate;

    @SerializedName("RechargeEndDate")
    private String rechargeEndDate;

    public String getRechargeDate() {
        return rechargeDate;
    }

    public int getQuantityDays() {
        return quantityDays;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getRechargeStartDate() {
        return rechargeStartDate;
    }

    public String getRechargeEndDate() {
        return rechargeEndDate;
    }

    public boolean getIsActiveRecharge() {
        return isActiveRecharge;
    }

    public boolean getScheduledRecharge() {
        return scheduledRecharge;
    }
}
