/*
 * Gson model of one carousel: title, type, an order value and its Program items; also the body
 * type returned by KAssistantAPI.loadMoreContent.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Carousel : Serializable {
    @SerializedName("order")
    val order: Int? = null

    @SerializedName("searchUrl")
    val searchUrl: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("items")
    val items: List<Program>? = null
}
