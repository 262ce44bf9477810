/*
 * Gson model for lyrics, with a mutable text that defaults to an empty string.
 */
package br.com.prisavex.music.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Lyrics:Serializable{
    @SerializedName("text")
    var text = ""
}
