/*
 * Holds the analytics block of a section response: item and property maps, a hash and an event.
 * Keys missing from the JSON keep their initial values.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AnalyticsData : Serializable {
    @SerializedName("items")
    var items: HashMap<String, String>? = null

    @SerializedName("hash")
    var hash: String = ""

    @SerializedName("event")
    val event: String = ""

    @SerializedName("properties")
    var properties: HashMap<String, String>? = null
}
