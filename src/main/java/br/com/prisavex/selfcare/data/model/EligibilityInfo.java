/*
 * Read-only eligibility flags, two prices and a motive, as returned in JSON.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every flag is a primitive boolean, so a key missing from the response reads as false rather than
 * null, and callers can't tell an absent flag from a false one.
 */
public class EligibilityInfo {
    @SerializedName("eligibleWorkOrder")
    private boolean eligibleWorkOrder;

    @SerializedName("eligibleAssistance")
    private boolean eligibleAssistance;

    @SerializedName("premium")
    private boolean premium;

    @SerializedName("warranty")
    private boolean warranty;

    @SerializedName("scob")
    private boolean scob;

    @SerializedName("cepBlocked")
    private boolean cepBlocked;

    /**
     * Both prices are kept as the strings the server sent, with no parsing or currency formatting
     * here.
     */
    @SerializedName("assistancePrice")
    private String assistancePrice;

    @SerializedName("singleVisitPrice")
    private String singleVisitPrice;

    /**
     * motive is a free string; nothing here ties its value to which flags are set.
     */
    @SerializedName("motive")
    private String motive;

    public boolean isCepBlocked() {
        return cepBlocked;
    }

    public boolean isEligibleWorkOrder() {
        return eligibleWorkOrder;
    }

    public boolean isEligibleAssistance() {
        return eligibleAssistance;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isWarranty() {
        return warranty;
    }

    public boolean isScob() {
        return scob;
    }

    public String getAssistancePrice() {
        return assistancePrice;
    }

    public String getSingleVisitPrice() {
        return singleVisitPrice;
    }

    public String getMotive() {
        return motive;
    }
}
