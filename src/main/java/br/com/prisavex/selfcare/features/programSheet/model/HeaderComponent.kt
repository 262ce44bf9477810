/*
 * Gson-mapped header component that adds only a title, empty by default.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HeaderComponent : Component(), Serializable {
    @SerializedName("title")
    private var title: String = ""
}
