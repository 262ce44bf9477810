/*
 * Gson-mapped pair of a slot id, read from JSON "id", and an equipment id, read from "model".
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageSlot(
        @SerializedName("id") val slotId: String,
        @SerializedName("model") val equipmentId: String): Serializable
