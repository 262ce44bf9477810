/*
 * Describes one content card read from JSON. Its display fields default to empty strings, and
 * relevance is a nullable number that Section uses to order its items. getBrandColor turns the
 * title into a colour resource id for the card.
 */
package br.com.prisavex.selfcare.data.model

import br.com.prisavex.selfcare.R
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContentItem : Serializable {

    @SerializedName("title")
    var title: String = ""

    /**
     * Null when the JSON omits it, but Section's relevance comparator needs it set on every item.
     */
    @SerializedName("relevance")
    var relevance: Int? = null

    @SerializedName("shortDescription")
    var shortDescription: String = ""

    @SerializedName("hashKey")
    var hashkey: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("background")
    var background: String = ""

    @SerializedName("colorHex")
    var colorHex: String = ""
        private set

    @SerializedName("price")
    var price: String = ""

    @SerializedName("flow")
    var flow: String = ""

    /**
     * Has no getter here; it is filled from JSON or through setExternalUrl.
     */
    @SerializedName("externalUrl")
    private var externalUrl: String = ""

    fun setExternalUrl(externalUrl: String) {
        this.externalUrl = externalUrl
    }

    // Maps the plan title to its colour resource
    fun getBrandColor(): Int {
        // The title is lowercased first, so "Smart" and "SMART" both give R.color.cerisea; any
        // other title, including an empty one, falls back to R.color.white.
        return when (title.toLowerCase()) {
            "digital" -> R.color.purply
            "smart" -> R.color.cerisea
            "advanced" -> R.color.green_shade
            "master" -> R.color.magenta_shade
            else -> R.color.white
        }
    }

    companion object ItemCompanion
}
