/*
 * Gson model whose "content" array becomes the list of upcoming tracks.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NextResponse : Serializable {
    @SerializedName("content")
    val nextPlaylists: List<PlaylistTrack>? = null
}
