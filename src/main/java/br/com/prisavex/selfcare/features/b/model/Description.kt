/*
 * Holds a card's body title and text, both nullable, as read from JSON by Gson.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Description(
        @SerializedName("title")
        val title: String?,
        @SerializedName("text")
        val text: String?
) : Serializable
