/*
 * Quiz result screen content: a score threshold, title, image and description, two buttons, result
 * styling, and a share image and text.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuizResult : Serializable {

    @SerializedName("equalOrGreaterThan")
    val equalOrGreaterThan: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("resultDescription")
    val resultDescription: String? = null

    /**
     * Each button is described by five string fields in the same order: text, action, action
     * value, style, and a second action value under its own key.
     */
    @SerializedName("firstButtonText")
    val firstButtonText: String? = null

    @SerializedName("firstButtonAction")
    val firstButtonAction: String? = null

    @SerializedName("firstButtonActionValue")
    val firstButtonActionValue: String? = null

    @SerializedName("firstButtonStyle")
    val firstButtonStyle: String? = null

    @SerializedName("firstButtonActionValueSkyPlay")
    val firstButtonActionValueSkyPlay: String? = null

    /**
     * The second button has the same five fields as the first.
     */
    @SerializedName("secondButtonText")
    val secondButtonText: String? = null

    @SerializedName("secondButtonAction")
    val secondButtonAction: String? = null

    @SerializedName("secondButtonActionValue")
    val secondButtonActionValue: String? = null

    @SerializedName("secondButtonStyle")
    val secondButtonStyle: String? = null

    @SerializedName("secondButtonActionValueSkyPlay")
    val secondButtonActionValueSkyPlay: String? = null

    @SerializedName("resultStyle")
    val resultStyle: String? = null

    @SerializedName("resultTitle")
    val resultTitle: String? = null

    /**
     * Unlike the other fields, the share fields start empty rather than null, so only an explicit
     * JSON null makes them null.
     */
    @SerializedName("imageShare")
    val imageShare: String? = ""

    @SerializedName("shareText")
    val shareText: String? = ""
}
