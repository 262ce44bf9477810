/*
 * The element type of PackageUpgradeRequest's slot list, with three Gson-mapped strings under the
 * keys "Id", "AssetNum" and "ModelId", and value-based equals, hashCode and toString over all
 * three.
 */
package br.com.prisavex.models.upgrade.packageFinalizeCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PackageUpgradeSlot implements Serializable {
    @SerializedName("Id")
    private String id;

    @SerializedName("AssetNum")
    private String assetNum;

    @SerializedName("ModelId")
    private String modelId;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageUpgradeSlot)) {
            return false;
        } else {
            PackageUpgradeSlot slot = (PackageUpgradeSlot)other;
            if (!Intrinsics.areEqual((Object)this.id, (Object)slot.id)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.assetNum, (Object)slot.assetNum)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.modelId, (Object)slot.modelId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Each field is checked for null and adds 0 when it is null, so a slot whose fields are all
     * null hashes to 0. For example, with id and assetNum null and modelId "A", the steps give 0,
     * then 0 * 31 + 0 = 0, then 0 * 31 + 65 = 65.
     */
    public int hashCode() {
        String value = this.id;
        int result = value == null ? 0 : value.hashCode();
        value = this.assetNum;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.modelId;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    public String toString() {
        return "PackageUpgradeSlot(id=" + this.id + ", assetNum=" + this.assetNum + ", modelId=" + this.modelId + ')';
    }
}
