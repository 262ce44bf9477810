/*
 * Serializable quiz entry holding text, an image and a quiz id, all nullable.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuizItem : Serializable {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("quizId")
    val quizId: String? = null
}
