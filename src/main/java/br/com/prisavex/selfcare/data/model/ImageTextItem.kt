/*
 * Read-only pairing of an image and a text value parsed from JSON; both getters return null when
 * the key is missing.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ImageTextItem : Serializable {
    fun getImage(): String? {
        return image
    }

    fun getText(): String? {
        return text
    }

    @SerializedName("image")
    private var image: String? = null

    @SerializedName("text")
    private var text: String? = null
}
