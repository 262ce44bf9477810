/*
 * Gson model of the home response, holding a list of carousels that may be null.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Home : Serializable {
    @SerializedName("carousels")
    val carousels: List<Carousel>? = null
}
