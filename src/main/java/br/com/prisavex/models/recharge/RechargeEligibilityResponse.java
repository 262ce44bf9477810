/*
 * Models the reply to a recharge-eligibility check. It holds a top-level list of eligible recharge
 * identifiers and a list of ineligible entries, plus a nested RechargeEligibilities block with the
 * same two kinds of list for specific recharges. Each ineligible entry carries an identifier, a
 * numeric status and a reason text, all filled by Gson from the annotated JSON keys. At the top
 * level only the nested block has a getter; the two lists take part only in equality, hashing and
 * the string form.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RechargeEligibilityResponse implements Serializable {

    /**
     * Holder for the lists under specificRecharges. It defines no equals or hashCode, so when two
     * responses are compared, their blocks match only if they are the same instance.
     */
    public final class RechargeEligibilities implements Serializable {

        @SerializedName("eligibleRecharges")
        private List<String> eligibleRecharges;

        @SerializedName("ineligibleRecharges")
        private List<RechargeIneligible> ineligibleRecharges;

        public final List<String> getEligibleRecharges() {
            return this.eligibleRecharges;
        }

        public final List<RechargeIneligible> getIneligibleRecharges() {
            return this.ineligibleRecharges;
        }
    }

    /**
     * One rejected recharge. Its rechargeId is filled from JSON but has no getter. Like the holder
     * above, it compares by identity.
     */
    public final class RechargeIneligible implements Serializable {

        @SerializedName("rechargeId")
        private String rechargeId;

        @SerializedName("status")
        private Integer status;

        /**
         * The JSON key reason is stored in the field named message and read through getMessage.
         */
        @SerializedName("reason")
        private String message;

        public final Integer getStatus() {
            return this.status;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    @SerializedName("eligibleRecharges")
    private final List<String> eligibleRecharges;

    @SerializedName("ineligibleRecharges")
    private final List<RechargeIneligible> ineligibleRecharges;

    @SerializedName("specificRecharges")
    private final RechargeEligibilities specificRecharges;

    public RechargeEligibilityResponse(
            List<String> eligibleRecharges,
            List<RechargeIneligible> ineligibleRecharges,
            RechargeEligibilities specificRecharges
    ) {
        this.eligibleRecharges = eligibleRecharges;
        this.ineligibleRecharges = ineligibleRecharges;
        this.specificRecharges = specificRecharges;
    }

    /**
     * Bits 1, 2 and 4 of i null the first, second and third argument. For example, i = 5 nulls
     * list and rechargeEligibilities and keeps only list2. The marker is never read.
     */
    public RechargeEligibilityResponse(
            List list,
            List list2,
            RechargeEligibilities rechargeEligibilities,
            int i,
            DefaultConstructorMarker syntheticMarker
    ) {
        this(
                (i & 1) != 0 ? null : list,
                (i & 2) != 0 ? null : list2,
                (i & 4) != 0 ? null : rechargeEligibilities
        );
    }

    public final RechargeEligibilities getSpecificRecharges() {
        return this.specificRecharges;
    }

    /**
     * Mask 7 sets all three bits, so every field starts null.
     */
    public RechargeEligibilityResponse() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RechargeEligibilityResponse)) return false;
        RechargeEligibilityResponse response = (RechargeEligibilityResponse) other;
        return Objects.equals(this.eligibleRecharges, response.eligibleRecharges) &&
               Objects.equals(this.ineligibleRecharges, response.ineligibleRecharges) &&
               Objects.equals(this.specificRecharges, response.specificRecharges);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31, so with all three fields null the
        // result is (0 * 31 + 0) * 31 + 0 = 0. Int overflow wraps.
        List<String> list = this.eligibleRecharges;
        int result = (list == null ? 0 : list.hashCode()) * 31;
        List<RechargeIneligible> list2 = this.ineligibleRecharges;
        result = (result + (list2 == null ? 0 : list2.hashCode())) * 31;
        RechargeEligibilities rechargeEligibilities = this.specificRecharges;
        return result + (rechargeEligibilities != null ? rechargeEligibilities.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RechargeEligibilityResponse(eligibleRecharges=" + this.eligibleRecharges +
               ", ineligibleRecharges=" + this.ineligibleRecharges +
               ", specificRecharges=" + this.specificRecharges + ")";
    }
}
