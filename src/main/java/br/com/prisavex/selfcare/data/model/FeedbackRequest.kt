/*
 * Mutable feedback body with an id, a rating, tags and a work order id.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class FeedbackRequest {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("rating")
    var rating: Int = 0

    /**
     * Sent under the key tagsArray even though it is typed as a single string.
     */
    @SerializedName("tagsArray")
    var tags: String? = null

    @SerializedName("workOrderId")
    var workOrderId: String? = ""
}
