/*
 * Wraps the list of recharge history entries that Gson reads from the key
 * rechargeHistoryProductBasic. No constructor, setter or getter here touches the list; only
 * equals, hashCode and toString read it.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryCurrentRechargeResponse implements Serializable {
    @SerializedName("rechargeHistoryProductBasic")
    private List<RechargeHistoryProductBasic> rechargeHistoryProductBasic;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryCurrentRechargeResponse)) {
            return false;
        }
        // List equality calls each entry's equals, which RechargeHistoryProductBasic does not
        // override, so entries match only when they are the same object.
        return Intrinsics.areEqual(this.rechargeHistoryProductBasic, ((HistoryCurrentRechargeResponse) obj).rechargeHistoryProductBasic);
    }

    @Override
    public final int hashCode() {
        List<RechargeHistoryProductBasic> list = this.rechargeHistoryProductBasic;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryCurrentRechargeResponse(rechargeHistoryProductBasic=" + this.rechargeHistoryProductBasic + ")";
    }

    /**
     * One history entry: the dates and the amount are strings, the day count is an Integer and the
     * flags are Booleans, so any of them stays null when its key is absent. Every JSON key is the
     * capitalized name except activationDate.
     */
    public static final class RechargeHistoryProductBasic implements Serializable {
        @SerializedName("activationDate")
        private String activationDate;
        @SerializedName("CatalogId")
        private String CatalogId;
        @SerializedName("HexColor")
        private String HexColor;
        @SerializedName("IsActiveRecharge")
        private Boolean IsActiveRecharge;
        @SerializedName("IsDigitalRecharge")
        private Boolean IsDigitalRecharge;
        @SerializedName("ProductDescription")
        private String ProductDescription;
        @SerializedName("QuantityDays")
        private Integer QuantityDays;
        @SerializedName("RechargeAmount")
        private String RechargeAmount;
        @SerializedName("RechargeDate")
        private String RechargeDate;
        @SerializedName("RechargeEndDate")
        private String RechargeEndDate;
        @SerializedName("RechargeStartDate")
        private String RechargeStartDate;
        @SerializedName("ScheduledRecharge")
        private Boolean ScheduledRecharge;
    }
}
