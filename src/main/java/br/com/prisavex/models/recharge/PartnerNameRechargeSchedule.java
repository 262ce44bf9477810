/*
 * Lists the recharge schedule partners; each constant's string value matches its name and its Gson
 * key. fromString and Companion.fromValue turn a string into a constant and fall back to M4U when
 * nothing matches.
 */
package br.com.prisavex.models.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import x.StringHelpers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PartnerNameRechargeSchedule implements Serializable {
    @SerializedName("M4U")
    M4U("M4U"),
    @SerializedName("VINDI")
    VINDI("VINDI");

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker getcheckedradiobuttonid) {
            this();
        }

        private Companion() {
        }

        // case-insensitive match on the value; unknown values fall back to M4U
        public final PartnerNameRechargeSchedule fromValue(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            // Constants are tried in declaration order, so if both would match, M4U wins over
            // VINDI; a null argument throws at the check above.
            for (PartnerNameRechargeSchedule partnerNameRechargeSchedule : PartnerNameRechargeSchedule.values()) {
                if (StringHelpers.isCompatVectorFromResourcesEnabled(partnerNameRechargeSchedule.getValue(), str, true)) {
                    return partnerNameRechargeSchedule;
                }
            }
            return PartnerNameRechargeSchedule.M4U;
        }
    }

    private PartnerNameRechargeSchedule(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Static entry point that only delegates to Companion.fromValue.
     */
    public static final PartnerNameRechargeSchedule fromString(String str) {
        return Companion.fromValue(str);
    }
}
