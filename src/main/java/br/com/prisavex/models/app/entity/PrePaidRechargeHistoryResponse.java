/*
 * Holds two Gson-filled recharge lists, optional and basic, under their own JSON keys, and gives
 * them value equality. Two responses match when both lists are equal element by element, and that
 * comparison in turn uses PrePaidRecharge.equals.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import java.util.Objects;

public final class PrePaidRechargeHistoryResponse implements Serializable {

    @SerializedName("rechargeHistoryOptional")
    private ArrayList<PrePaidRecharge> optionalRecharges;

    @SerializedName("rechargeHistoryProductBasic")
    private ArrayList<PrePaidRecharge> basicRecharges;

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this response and in
     * its hash.
     */
    public final ArrayList<PrePaidRecharge> getOptionalRecharges() {
        return this.optionalRecharges;
    }

    public final ArrayList<PrePaidRecharge> getBasicRecharges() {
        return this.basicRecharges;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PrePaidRechargeHistoryResponse)) {
            return false;
        } else {
            PrePaidRechargeHistoryResponse other = (PrePaidRechargeHistoryResponse) o;
            if (!Objects.equals(this.optionalRecharges, other.optionalRecharges)) {
                return false;
            } else {
                return Objects.equals(this.basicRecharges, other.basicRecharges);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, so a response with neither list set hashes to 0.
        int result = Objects.hashCode(this.optionalRecharges);
        result = result * 31 + Objects.hashCode(this.basicRecharges);
        return result;
    }

    @Override
    public String toString() {
        // ArrayList.toString prints each recharge through PrePaidRecharge.toString.
        return "PrePaidRechargeHistoryResponse(optionalRecharges=" + this.optionalRecharges + ", basicRecharges=" + this.basicRecharges + ")";
    }
}
