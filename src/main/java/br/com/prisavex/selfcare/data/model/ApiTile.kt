/*
 * Gson model for a tile: each field maps to the JSON key of the same name. Every field is nullable
 * and defaults to null, so absent keys stay null.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class ApiTile {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("action")
    val action: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("background")
    val background: String? = null

    @SerializedName("description")
    val description: String? = null
}
