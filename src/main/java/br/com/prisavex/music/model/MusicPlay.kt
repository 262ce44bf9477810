/*
 * Gson wrapper for the play response, holding a music object that may be null.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MusicPlay:Serializable{
    @SerializedName("music")
    val music:Music? = null
}
