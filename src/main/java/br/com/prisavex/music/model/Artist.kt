/*
 * Gson model that holds an artist's image URL, read from the "image" field.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Artist:Serializable{
    @SerializedName("image")
    val imageUrl:String? = null
}
