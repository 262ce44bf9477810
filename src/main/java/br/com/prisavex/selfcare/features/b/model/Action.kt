/*
 * Holds a card's action as nullable type, value and name strings, each read by Gson from the JSON
 * key of the same name.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action(
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("name")
        val name: String?
) : Serializable
