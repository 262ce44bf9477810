/*
 * Pairs a title with an action string, both read from JSON and defaulting to empty text.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActionItem : Serializable {

    @SerializedName("title")
    val title: String = ""

    @SerializedName("action")
    val action: String = ""
}
