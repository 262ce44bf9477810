/*
 * Gson-mapped title component that adds only a title, empty by default.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TitleComponent : Component(), Serializable {
    @SerializedName("title")
    val title = ""
}
