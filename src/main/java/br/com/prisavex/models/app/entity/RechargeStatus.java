/*
 * Two Gson-mapped flags about recharges, read through isHasActiveRecharge and isHasCourtesy; as
 * primitive booleans, keys missing from the JSON read as false.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class RechargeStatus implements Serializable {
    @SerializedName("hasActiveRecharge")
    private boolean hasActiveRecharge;
    @SerializedName("hasCourtesy")
    private boolean hasCourtesy;

    public final boolean isHasActiveRecharge() {
        return this.hasActiveRecharge;
    }

    public final boolean isHasCourtesy() {
        return this.hasCourtesy;
    }
}
