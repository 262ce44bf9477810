/*
 * Gson response object for a channel: each property reads the JSON key of the same name and stays
 * null when that key is absent. Setters are private, so outside code cannot assign them, while
 * Gson fills the fields by reflection.
 */
package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

class ChannelInfo {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("channelNumber")
    var channelNumber: String? = null
        private set

    @SerializedName("image")
    var image: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("relevance")
    var relevance: Int? = null
        private set
}
