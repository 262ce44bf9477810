/*
 * Same shape as ArtistRef: id, name and url come from JSON, and only name is public.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NamedRef : Serializable {
    @SerializedName("id")
    private val identifier: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("url")
    private val url: String? = null
}
