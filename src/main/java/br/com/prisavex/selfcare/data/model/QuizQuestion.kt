/*
 * One quiz question: its number, text, optional image and music, the answers as ImageTextItem
 * entries, and the right answer as an Int.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuizQuestion : Serializable {

    /**
     * The Int is boxed, so a missing number stays null instead of becoming 0.
     */
    @SerializedName("number")
    val number: Int? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("rightAnswer")
    val rightAnswer: Int? = null

    @SerializedName("music")
    val music: String? = null

    @SerializedName("musicImage")
    val musicImage: String? = null

    @SerializedName("answers")
    val answers: List<ImageTextItem>? = null
}
