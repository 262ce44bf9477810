package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlaylistResponse : Serializable {
    /**
     * This is null when the JSON has no "playlist" object.
     */
    @SerializedName("playlist")
    val playlist: Playlist? = null
}
