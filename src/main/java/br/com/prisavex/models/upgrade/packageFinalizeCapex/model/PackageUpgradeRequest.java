/*
 * Carries an upgrade request as Gson-mapped fields: the schedule time and date, several catalog
 * and asset identifiers, the selected package name, and a list of PackageUpgradeSlot entries under
 * "SlotList". The @SerializedName values set the JSON keys, so renaming a Java field leaves the
 * wire format unchanged, but editing an annotation changes it. Equality and hashing cover all
 * eight fields in declaration order. The list is compared element by element through the List
 * contract, so PackageUpgradeSlot's own equals and hashCode feed into this class's results.
 */
package br.com.prisavex.models.upgrade.packageFinalizeCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PackageUpgradeRequest implements Serializable {
    @SerializedName("ScheduledTime")
    private String scheduledTime;

    @SerializedName("ScheduledDate")
    private String scheduledDate;

    @SerializedName("AnticipatedCatalogId")
    private String anticipatedCatalogId;

    @SerializedName("PosticipatedCatalogId")
    private String posticipatedCatalogId;

    @SerializedName("SelectedPackageName")
    private String selectedPackageName;

    @SerializedName("CurrentPackageAssetId")
    private String currentPackageAssetId;

    @SerializedName("CurrentPackageCatalogId")
    private String currentPackageCatalogId;

    /**
     * The field is typed as the List interface, so Gson picks the implementation when it reads.
     * Equality does not depend on that choice, because List.equals compares the elements in order.
     */
    @SerializedName("SlotList")
    private List<PackageUpgradeSlot> packageUpgradeSlotList;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageUpgradeRequest)) {
            return false;
        } else {
            PackageUpgradeRequest request = (PackageUpgradeRequest)other;
            if (!Intrinsics.areEqual((Object)this.scheduledTime, (Object)request.scheduledTime)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.scheduledDate, (Object)request.scheduledDate)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.anticipatedCatalogId, (Object)request.anticipatedCatalogId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.posticipatedCatalogId, (Object)request.posticipatedCatalogId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.selectedPackageName, (Object)request.selectedPackageName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.currentPackageAssetId, (Object)request.currentPackageAssetId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.currentPackageCatalogId, (Object)request.currentPackageCatalogId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageUpgradeSlotList, request.packageUpgradeSlotList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.scheduledTime.hashCode();
        result = result * 31 + this.scheduledDate.hashCode();
        result = result * 31 + this.anticipatedCatalogId.hashCode();
        result = result * 31 + this.posticipatedCatalogId.hashCode();
        result = result * 31 + this.selectedPackageName.hashCode();
        result = result * 31 + this.currentPackageAssetId.hashCode();
        result = result * 31 + this.currentPackageCatalogId.hashCode();
        // List.hashCode is itself a 31-based combination of the element hashes. Adding or removing
        // slots changes this value, so the list should not be modified while the request is stored
        // in a HashSet or used as a HashMap key.
        result = result * 31 + this.packageUpgradeSlotList.hashCode();
        return result;
    }

    public String toString() {
        return "PackageUpgradeRequest(scheduledTime=" + this.scheduledTime + ", scheduledDate=" + this.scheduledDate + ", anticipatedCatalogId=" + this.anticipatedCatalogId + ", posticipatedCatalogId=" + this.posticipatedCatalogId + ", selectedPackageName=" + this.selectedPackageName + ", currentPackageAssetId=" + this.currentPackageAssetId + ", currentPackageCatalogId=" + this.currentPackageCatalogId + ", packageUpgradeSlotList=" + this.packageUpgradeSlotList + ')';
    }
}
