/*
 * A Gson-mapped, Serializable equipment entry with id, name, title and price; each field is
 * nullable, and price is read as a Double.
 */
package br.com.prisavex.selfcare.features.upgrade.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EquipmentModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: Double?
) : Serializable
