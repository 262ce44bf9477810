/*
 * Gson model of one assistant reply, found in ConversationResponse.userResponse. Keys missing from
 * the JSON keep the defaults below: null for objects and false for booleans. ResponseMapper reads
 * output and type. The private fields are filled by Gson but cannot be read from outside the
 * class.
 */
package br.com.prisavex.kmodule.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BotMessage : Serializable {

    /**
     * Selects the typed mapper in ResponseMapper; a null or unknown value adds no typed messages.
     */
    @SerializedName("type")
    val type: String? = null

    /**
     * Each non-empty string becomes one received text message.
     */
    @SerializedName("output")
    val output: List<String>? = null

    @SerializedName("options")
    val options: List<JsonElement>? = null

    @SerializedName("medias")
    val medias: List<Program>? = null

    /**
     * Mutable, unlike the other lists, so holders can change the carousels in place.
     */
    @SerializedName("carousels")
    val carousels: MutableList<Carousel>? = null

    @SerializedName("suggestions")
    var suggestions: List<OutputValue>? = null

    @SerializedName("image")
    private val image: String? = null

    @SerializedName("subType")
    val subType: String? = null

    @SerializedName("internalLink")
    val internalLink: String? = null

    @SerializedName("externalLink")
    val externalLink: String? = null

    @SerializedName("isChannel")
    val isChannel: Boolean = false

    @SerializedName("flowStep")
    val flowStep: String? = null

    @SerializedName("order")
    val order: PurchaseRequest? = null

    @SerializedName("enabledTrailer")
    private val enabledTrailer: Boolean = false

    @SerializedName("link")
    val link: String? = null

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("salt")
    private val salt: String? = null

    @SerializedName("replyId")
    private val replyId: String? = null

    @SerializedName("action")
    val action: String? = null

    @SerializedName("actionValue")
    val actionValue: String? = null
}
