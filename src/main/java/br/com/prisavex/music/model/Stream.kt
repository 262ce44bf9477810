/*
 * Gson model of a playlist's stream URLs. Only master is public, while master_ts and hls stay
 * private.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Stream : Serializable {
    @SerializedName("master")
    val master: String? = null

    @SerializedName("master_ts")
    private val masterTs: String? = null

    @SerializedName("hls")
    private val hls: String? = null
}
