/*
 * Body of a capex upgrade request, which Gson writes using the capitalized keys named in the
 * annotations. Only scheduled time and date must be passed in. The rest default to empty values
 * and are mutable, so they can be filled in after construction.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageUpgradeRequest (
        @SerializedName("ScheduledTime")
        val scheduledTime: String,
        @SerializedName("ScheduledDate")
        val scheduledDate: String,
        @SerializedName("AnticipatedCatalogId")
        var anticipatedCatalogId: String = "",
        @SerializedName("PosticipatedCatalogId")
        var posticipatedCatalogId: String = "",
        @SerializedName("SelectedPackageName")
        var selectedPackageName: String = "",
        @SerializedName("CurrentPackageAssetId")
        var currentPackageAssetId: String = "",
        @SerializedName("CurrentPackageCatalogId")
        var currentPackageCatalogId: String = "",
        @SerializedName("SlotList")
        var packageUpgradeSlotList: List<PackageUpgradeSlot> = listOf()
) : Serializable
