package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response entry for a team, giving its short name and image, each null when absent.
 */
class TeamInfo {
    @SerializedName("shortName")
    var shortName: String? = null
        private set

    @SerializedName("image")
    var image: String? = null
        private set
}
