/*
 * Gson model of one upcoming track, with start and end timestamps, duration, artist, image and
 * title references.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlaylistTrack : Serializable {
    /**
     * tsStart and tsEnd default to 0 but are nullable, so an explicit JSON null replaces the 0.
     */
    @SerializedName("tsStart")
    val toStart: Int? = 0

    @SerializedName("tsEnd")
    private val toEnd: Int? = 0

    @SerializedName("duration")
    private val duration: Double = 0.0

    @SerializedName("artist")
    val artist: ArtistRef? = null

    @SerializedName("img")
    private val image: Thumbnails? = null

    @SerializedName("title")
    val title: NamedRef? = null


}
