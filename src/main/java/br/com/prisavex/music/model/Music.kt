/*
 * Gson model of a played track, with its artist and a rating read from "isLiked". artistName and
 * songName have no annotation, so Gson matches them by field name.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Music:Serializable{
    @SerializedName("artist")
    val artist: Artist? = null
    @SerializedName("isLiked")
    val rating:Rating? = null
    var artistName = ""
    var songName = ""
}
