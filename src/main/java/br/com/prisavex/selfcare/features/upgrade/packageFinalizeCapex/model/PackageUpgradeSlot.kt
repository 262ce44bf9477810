/*
 * One slot entry of an upgrade request, written by Gson as Id, AssetNum and ModelId, each of which
 * may be null.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageUpgradeSlot (
        @SerializedName("Id")
        private val id: String?,
        @SerializedName("AssetNum")
        private val assetNum: String?,
        @SerializedName("ModelId")
        private val modelId: String?
) : Serializable
