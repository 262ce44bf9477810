/*
 * Gson model of a playlist artist entry, with a picture URL and a name that both default to empty.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfile : Serializable {
    @SerializedName("picture")
    val picture = ""

    @SerializedName("name")
    val name = ""
}
