package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable Gson response entry pairing a price with a title, both strings and null when
 * absent.
 */
class ScheduleRecharge : Serializable {
    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}
