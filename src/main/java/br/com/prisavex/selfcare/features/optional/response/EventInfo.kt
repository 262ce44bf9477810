/*
 * Gson response object for an event, where each property reads the JSON key named in its
 * annotation behind a private setter. Strings and relevance stay null when their keys are missing.
 */
package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

class EventInfo {
    @SerializedName("transactionTitle")
    var transactionTitle: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("backgroundImage")
    var backgroundImage: String? = null
        private set

    @SerializedName("exhibitionDate")
    var exhibitionDate: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("channelNumber")
    var channelNumber: String? = null
        private set

    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("relevance")
    var relevance: Int? = null
        private set

    /**
     * This starts as an empty list, which a missing key leaves in place, but an explicit JSON null
     * overwrites it with null, which is why the type stays nullable.
     */
    @SerializedName("teams")
    var teams: List<TeamInfo>? = ArrayList()
        private set
}
