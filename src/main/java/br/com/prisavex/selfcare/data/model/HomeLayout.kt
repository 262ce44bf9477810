/*
 * Home screen layout read from JSON: a background, a logo image and the Section entries in JSON
 * order. The section list stays empty when its key is absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeLayout : Serializable {

    @SerializedName("background")
    var background: String = ""
        private set

    @SerializedName("sections")
    var sections: List<Section> = emptyList()
        private set

    @SerializedName("logoImage")
    var logoImage: String = ""
        private set
}
