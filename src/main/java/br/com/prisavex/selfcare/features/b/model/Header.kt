/*
 * Holds a card's title, subtitle and header image, each nullable and bound by Gson to the JSON key
 * of the same name.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Header(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("image")
        val image: String?
) : Serializable
