/*
 * Holds a status string and a partner whose name is read as a PartnerNameRechargeSchedule value.
 * Only the partner and its name have getters.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VindiOrM4UResponse implements Serializable {

    /**
     * Nested partner record. Its id is filled from JSON but has no getter.
     */
    public final class Partner implements Serializable {

        @SerializedName("name")
        private PartnerNameRechargeSchedule name;

        @SerializedName("id")
        private String id;

        public final PartnerNameRechargeSchedule getName() {
            return this.name;
        }
    }

    @SerializedName("status")
    private String status;

    @SerializedName("partner")
    private Partner partner;

    public final Partner getPartner() {
        return this.partner;
    }
}
