/*
 * Carries a signature identifier and a list of recharge identifiers as a Gson request body, and
 * compares instances by value over both fields. The four-argument constructor sets to null each
 * argument whose bit is set in the mask, then hands off to the two-argument constructor. The
 * no-argument constructor uses that path to build an instance with both fields null.
 */
package br.com.prisavex.models.recharge;

import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import x.LaunchToken;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RechargeEligibilityRequest implements Serializable {

    @SerializedName("signatureId")
    private final String signatureId;

    @SerializedName("rechargeIds")
    private final List<String> rechargeIds;

    public RechargeEligibilityRequest(String signatureId, List<String> rechargeIds) {
        this.signatureId = signatureId;
        this.rechargeIds = rechargeIds;
    }

    /**
     * Bit 1 of i replaces str with null and bit 2 replaces list with null. For example, i = 2
     * keeps str and nulls the list. The marker argument is never read.
     */
    public RechargeEligibilityRequest(
            String str,
            List list,
            int i,
            DefaultConstructorMarker syntheticMarker
    ) {
        this(
                (i & 1) != 0 ? null : str,
                (i & 2) != 0 ? null : list
        );
    }

    // Forwards the token to the launch screen's companion.
    public static void handleLaunch(LaunchToken token) {
        LaunchActivity.Companion.handle(token);
    }

    /**
     * Mask 3 sets both bits, so the null arguments passed here are discarded and both fields end
     * up null.
     */
    public RechargeEligibilityRequest() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RechargeEligibilityRequest)) return false;
        RechargeEligibilityRequest request = (RechargeEligibilityRequest) other;
        // Both comparisons accept nulls, so two requests whose fields are all null are equal. List
        // equality is element by element and in order.
        return Objects.equals((Object) this.signatureId, (Object) request.signatureId) &&
               Objects.equals(this.rechargeIds, request.rechargeIds);
    }

    @Override
    public int hashCode() {
        String str = this.signatureId;
        // A null field adds 0. A request with a null signatureId and an empty list hashes to 0 *
        // 31 + 1 = 1, because an empty List hashes to 1.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        List<String> list = this.rechargeIds;
        return hash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RechargeEligibilityRequest(signatureId=" + this.signatureId + ", rechargeIds=" + this.rechargeIds + ")";
    }
}
