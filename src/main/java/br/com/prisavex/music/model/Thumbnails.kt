/*
 * Gson model of small and medium image URLs, both private and nullable.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Thumbnails : Serializable {
    @SerializedName("small")
    private val small: String? = null

    @SerializedName("medium")
    private val medium: String? = null
}
