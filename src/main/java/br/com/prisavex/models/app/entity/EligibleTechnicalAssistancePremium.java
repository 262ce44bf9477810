/*
 * Carries an eligibility answer filled by Gson: six flags, two price strings kept as text, and a
 * motive string. Callers read flags and prices through getters, and only the premium flag can be
 * changed after the object is filled. equals and hashCode cover all nine fields, so two answers
 * match only when every flag and every string matches.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import java.util.Objects;

public final class EligibleTechnicalAssistancePremium implements Serializable {

    @SerializedName("eligibleWorkOrder")
    private boolean isEligibleWorkOrder;

    @SerializedName("eligibleAssistance")
    private boolean isEligibleAssistance;

    /**
     * The one field with a setter, so a caller can override the premium flag after the payload has
     * been read.
     */
    @SerializedName("premium")
    private boolean isPremium;

    @SerializedName("warranty")
    private boolean isWarranty;

    @SerializedName("cepBlocked")
    private boolean isCepBlocked;

    @SerializedName("scob")
    private boolean isScob;

    /**
     * Kept as the raw string from the payload; nothing here parses or formats it as a number.
     */
    @SerializedName("assistancePrice")
    private String assistancePrice;

    @SerializedName("singleVisitPrice")
    private String singleVisitPrice;

    @SerializedName("motive")
    private String motive;

    public final boolean isEligibleWorkOrder() {
        return this.isEligibleWorkOrder;
    }

    public final boolean isEligibleAssistance() {
        return this.isEligibleAssistance;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public final boolean isWarranty() {
        return this.isWarranty;
    }

    public final boolean isCepBlocked() {
        return this.isCepBlocked;
    }

    public final String getAssistancePrice() {
        return this.assistancePrice;
    }

    public final String getSingleVisitPrice() {
        return this.singleVisitPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EligibleTechnicalAssistancePremium)) {
            return false;
        } else {
            EligibleTechnicalAssistancePremium other = (EligibleTechnicalAssistancePremium) o;
            // Flags are compared with != and strings with Objects.equals, so two null prices or
            // motives count as equal. The order, with isScob before isCepBlocked, matches the
            // order hashCode folds the fields.
            if (this.isEligibleWorkOrder != other.isEligibleWorkOrder) {
                return false;
            } else if (this.isEligibleAssistance != other.isEligibleAssistance) {
                return false;
            } else if (this.isPremium != other.isPremium) {
                return false;
            } else if (this.isWarranty != other.isWarranty) {
                return false;
            } else if (this.isScob != other.isScob) {
                return false;
            } else if (this.isCepBlocked != other.isCepBlocked) {
                return false;
            } else if (!Objects.equals(this.assistancePrice, other.assistancePrice)) {
                return false;
            } else if (!Objects.equals(this.singleVisitPrice, other.singleVisitPrice)) {
                return false;
            } else {
                return Objects.equals(this.motive, other.motive);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, with true counting as 1 and a null
        // string as 0. With only isCepBlocked true and all three strings null, the flags fold to
        // 1, and the three string steps give 1*31*31*31 = 29791.
        int result = this.isEligibleWorkOrder ? 1 : 0;
        result = result * 31 + (this.isEligibleAssistance ? 1 : 0);
        result = result * 31 + (this.isPremium ? 1 : 0);
        result = result * 31 + (this.isWarranty ? 1 : 0);
        result = result * 31 + (this.isScob ? 1 : 0);
        result = result * 31 + (this.isCepBlocked ? 1 : 0);
        result = result * 31 + (this.assistancePrice == null ? 0 : this.assistancePrice.hashCode());
        result = result * 31 + (this.singleVisitPrice == null ? 0 : this.singleVisitPrice.hashCode());
        return result * 31 + (this.motive == null ? 0 : this.motive.hashCode());
    }

    @Override
    public String toString() {
        // Lists the flags in the same order as equals and hashCode rather than declaration order,
        // and prints null strings as "null".
        return "EligibleTechnicalAssistancePremium(isEligibleWorkOrder=" + this.isEligibleWorkOrder + ", isEligibleAssistance=" + this.isEligibleAssistance + ", isPremium=" + this.isPremium + ", isWarranty=" + this.isWarranty + ", isScob=" + this.isScob + ", isCepBlocked=" + this.isCepBlocked + ", assistancePrice=" + this.assistancePrice + ", singleVisitPrice=" + this.singleVisitPrice + ", motive=" + this.motive + ")";
    }
}
