/*
 * Gson model for an artist reference. Only name is public; id and url are read from JSON but stay
 * private.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArtistRef : Serializable {
    @SerializedName("id")
    private val identifier: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("url")
    private val url: String? = null
}
