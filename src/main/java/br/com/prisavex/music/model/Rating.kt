/*
 * Gson wrapper that maps the "rating" string to a LikeState. The field stays null when the key is
 * absent or its value matches no constant.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Rating: Serializable {
    @SerializedName("rating")
    val likeState: LikeState? = null
}
