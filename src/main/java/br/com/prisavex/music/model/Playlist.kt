/*
 * Gson model of a playlist: id, title, image, listener count, artists, favorite flag, description
 * and stream, plus a mutable list of next tracks.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Playlist : Serializable {
    @SerializedName("id")
    val identifier = ""

    @SerializedName("slug")
    private val slug = ""

    @SerializedName("title")
    val title = ""

    @SerializedName("image")
    val imageUrl = ""

    @SerializedName("musics")
    private val musics = 0

    /**
     * The JSON key is spelled "listiners", and this name must match the server's key or the count
     * keeps its default of 0.
     */
    @SerializedName("listiners")
    val listeners = 0

    @SerializedName("artists")
    val artists: List<UserProfile>? = null

    @SerializedName("isFavorite")
    val isFavorite = false

    /**
     * Gson matches keys by case, so only a capitalised "Description" key fills this field.
     */
    @SerializedName("Description")
    val description = ""

    @SerializedName("stream")
    val stream: Stream? = null
    /**
     * This field has no annotation, so Gson fills it only from a "nextPlaylist" key. It is
     * mutable, and its type matches NextResponse.nextPlaylists.
     */
    var nextPlaylist:List<PlaylistTrack>? = null
}
