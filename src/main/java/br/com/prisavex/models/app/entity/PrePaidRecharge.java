/*
 * Describes one prepaid recharge as mapped by Gson from capitalized JSON keys: dates and amount as
 * strings, a day count, a product description, a catalog id and three boxed Boolean flags. Every
 * field is final and nullable, so absent values read back as null through the getters.
 * Construction follows Kotlin default-argument style: a bit mask turns chosen parameters into
 * null, and the no-arg constructor sets all ten bits. equals, hashCode and toString cover all ten
 * fields and treat null safely.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class PrePaidRecharge implements Serializable {
    @SerializedName("RechargeDate")
    private final String rechargeDate;
    @SerializedName("QuantityDays")
    private final Integer quantityDays;
    @SerializedName("RechargeAmount")
    private final String rechargeAmount;
    @SerializedName("ProductDescription")
    private final String productDescription;
    @SerializedName("RechargeStartDate")
    private final String rechargeStartDate;
    @SerializedName("RechargeEndDate")
    private final String rechargeEndDate;
    /**
     * The three flags are boxed Booleans, so each can be true, false or null. Callers must check
     * for null before unboxing.
     */
    @SerializedName("IsActiveRecharge")
    private final Boolean isActiveRecharge;
    @SerializedName("ScheduledRecharge")
    private final Boolean isScheduledRecharge;
    @SerializedName("CatalogId")
    private final String catalogId;
    @SerializedName("IsDigitalRecharge")
    private final Boolean isDigitalRecharge;

    /**
     * Stores all ten arguments unchanged; nothing is checked or defaulted here, so nulls are kept.
     */
    public PrePaidRecharge(String rechargeDate, Integer quantityDays, String rechargeAmount, String productDescription, String rechargeStartDate, String rechargeEndDate, Boolean isActiveRecharge, Boolean isScheduledRecharge, String catalogId, Boolean isDigitalRecharge) {
        this.rechargeDate = rechargeDate;
        this.quantityDays = quantityDays;
        this.rechargeAmount = rechargeAmount;
        this.productDescription = productDescription;
        this.rechargeStartDate = rechargeStartDate;
        this.rechargeEndDate = rechargeEndDate;
        this.isActiveRecharge = isActiveRecharge;
        this.isScheduledRecharge = isScheduledRecharge;
        this.catalogId = catalogId;
        this.isDigitalRecharge = isDigitalRecharge;
    }

    // Each bit of mask replaces the matching parameter with null
    public PrePaidRecharge(String rechargeDate, Integer quantityDays, String rechargeAmount, String productDescription, String rechargeStartDate, String rechargeEndDate, Boolean isActiveRecharge, Boolean isScheduledRecharge, String catalogId, Boolean isDigitalRecharge, int mask, DefaultConstructorMarker marker) {
        // Bit values double from 1 for rechargeDate to 512 for isDigitalRecharge, one per
        // parameter in order. For mask 5 (1 + 4), rechargeDate and rechargeAmount become null and
        // the other eight arguments pass through; mask 0 keeps all ten. The marker argument is not
        // read.
        this((mask & 1) != 0 ? null : rechargeDate, (mask & 2) != 0 ? null : quantityDays, (mask & 4) != 0 ? null : rechargeAmount, (mask & 8) != 0 ? null : productDescription, (mask & 16) != 0 ? null : rechargeStartDate, (mask & 32) != 0 ? null : rechargeEndDate, (mask & 64) != 0 ? null : isActiveRecharge, (mask & 128) != 0 ? null : isScheduledRecharge, (mask & 256) != 0 ? null : catalogId, (mask & 512) != 0 ? null : isDigitalRecharge);
    }

    public final String getRechargeDate() {
        return this.rechargeDate;
    }

    public final Integer getQuantityDays() {
        return this.quantityDays;
    }

    public final String getRechargeAmount() {
        return this.rechargeAmount;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final String getRechargeStartDate() {
        return this.rechargeStartDate;
    }

    public final String getRechargeEndDate() {
        return this.rechargeEndDate;
    }

    /**
     * Returns the boxed value, which is null when the flag was never set; the other two flag
     * getters behave the same way.
     */
    public final Boolean isActiveRecharge() {
        return this.isActiveRecharge;
    }

    public final Boolean isScheduledRecharge() {
        return this.isScheduledRecharge;
    }

    public final Boolean isDigitalRecharge() {
        return this.isDigitalRecharge;
    }

    public PrePaidRecharge() {
        // 1023 is 2^10 - 1, so all ten bits are set and every field becomes null whatever is
        // passed, giving an empty recharge.
        this((String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null, (Boolean) null, (String) null, (Boolean) null, 1023, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PrePaidRecharge)) {
            return false;
        } else {
            PrePaidRecharge other = (PrePaidRecharge) o;
            // Compares fields in declaration order with Objects.equals, so two nulls match and a
            // null never matches a set value.
            if (!Objects.equals(this.rechargeDate, other.rechargeDate)) {
                return false;
            } else if (!Objects.equals(this.quantityDays, other.quantityDays)) {
                return false;
            } else if (!Objects.equals(this.rechargeAmount, other.rechargeAmount)) {
                return false;
            } else if (!Objects.equals(this.productDescription, other.productDescription)) {
                return false;
            } else if (!Objects.equals(this.rechargeStartDate, other.rechargeStartDate)) {
                return false;
            } else if (!Objects.equals(this.rechargeEndDate, other.rechargeEndDate)) {
                return false;
            } else if (!Objects.equals(this.isActiveRecharge, other.isActiveRecharge)) {
                return false;
            } else if (!Objects.equals(this.isScheduledRecharge, other.isScheduledRecharge)) {
                return false;
            } else if (!Objects.equals(this.catalogId, other.catalogId)) {
                return false;
            } else {
                return Objects.equals(this.isDigitalRecharge, other.isDigitalRecharge);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, then for each further field multiplies by 31 and
        // adds its hash, with null counting as 0. An all-null recharge hashes to 0. One with only
        // isDigitalRecharge set to true hashes to Boolean.TRUE.hashCode(), which is 1231.
        int result = this.rechargeDate == null ? 0 : this.rechargeDate.hashCode();
        result = result * 31 + (this.quantityDays == null ? 0 : this.quantityDays.hashCode());
        result = result * 31 + (this.rechargeAmount == null ? 0 : this.rechargeAmount.hashCode());
        result = result * 31 + (this.productDescription == null ? 0 : this.productDescription.hashCode());
        result = result * 31 + (this.rechargeStartDate == null ? 0 : this.rechargeStartDate.hashCode());
        result = result * 31 + (this.rechargeEndDate == null ? 0 : this.rechargeEndDate.hashCode());
        result = result * 31 + (this.isActiveRecharge == null ? 0 : this.isActiveRecharge.hashCode());
        result = result * 31 + (this.isScheduledRecharge == null ? 0 : this.isScheduledRecharge.hashCode());
        result = result * 31 + (this.catalogId == null ? 0 : this.catalogId.hashCode());
        return result * 31 + (this.isDigitalRecharge == null ? 0 : this.isDigitalRecharge.hashCode());
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with nulls as "null" and flags as true or false.
        return "PrePaidRecharge(rechargeDate=" + this.rechargeDate + ", quantityDays=" + this.quantityDays + ", rechargeAmount=" + this.rechargeAmount + ", productDescription=" + this.productDescription + ", rechargeStartDate=" + this.rechargeStartDate + ", rechargeEndDate=" + this.rechargeEndDate + ", isActiveRecharge=" + this.isActiveRecharge + ", isScheduledRecharge=" + this.isScheduledRecharge + ", catalogId=" + this.catalogId + ", isDigitalRecharge=" + this.isDigitalRecharge + ")";
    }

}
