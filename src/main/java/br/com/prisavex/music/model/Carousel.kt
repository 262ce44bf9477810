/*
 * Gson model of one titled carousel. The title defaults to empty and the playlists list may be
 * null.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Carousel : Serializable {
    @SerializedName("title")
    val title = ""

    @SerializedName("playlists")
    val playlists: List<Playlist>? = null
}
