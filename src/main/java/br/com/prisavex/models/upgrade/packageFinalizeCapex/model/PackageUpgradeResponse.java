/*
 * Holds an upgrade result read through Gson: a numeric code, a message, and package, product and
 * order identifiers. Every field takes part in equals, hashCode and toString in declaration order,
 * so two responses parsed with identical values compare equal.
 */
package br.com.prisavex.models.upgrade.packageFinalizeCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PackageUpgradeResponse implements Serializable {
    @SerializedName("CurrentUpgradePackageName")
    private String currentUpgradePackageName;

    /**
     * code is a primitive int, so an absent "code" key leaves it 0 rather than null. For the same
     * reason it is compared with != instead of through Intrinsics.RequestMethod.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("CurrentProductId")
    private String currentProductId;

    @SerializedName("OrderId")
    private String orderId;

    @SerializedName("message")
    private String message;

    @SerializedName("OldProductId")
    private String oldProductId;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageUpgradeResponse)) {
            return false;
        } else {
            PackageUpgradeResponse response = (PackageUpgradeResponse)other;
            if (!Intrinsics.areEqual((Object)this.currentUpgradePackageName, (Object)response.currentUpgradePackageName)) {
                return false;
            } else if (this.code != response.code) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.currentProductId, (Object)response.currentProductId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.orderId, (Object)response.orderId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.message, (Object)response.message)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.oldProductId, (Object)response.oldProductId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.currentUpgradePackageName.hashCode();
        // Integer.hashCode returns the int unchanged, so code adds its raw value. For example,
        // with code 7 and a name hash of h, this step gives h * 31 + 7, with int overflow wrapping
        // around.
        result = result * 31 + Integer.hashCode(this.code);
        result = result * 31 + this.currentProductId.hashCode();
        result = result * 31 + this.orderId.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.oldProductId.hashCode();
        return result;
    }

    public String toString() {
        // The code prints as a decimal number, and null strings print as null.
        return "PackageUpgradeResponse(currentUpgradePackageName=" + this.currentUpgradePackageName + ", code=" + this.code + ", currentProductId=" + this.currentProductId + ", orderId=" + this.orderId + ", message=" + this.message + ", oldProductId=" + this.oldProductId + ')';
    }
}
