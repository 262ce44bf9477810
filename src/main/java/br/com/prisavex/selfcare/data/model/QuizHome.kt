/*
 * Quiz home screen payload: a title, highlighted quizzes, and tabs that each list quizzes by id,
 * title and image.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuizHome : Serializable {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("highlight")
    val highlight: List<QuizHighlight>? = null

    @SerializedName("tabs")
    val tabs: List<QuizTab>? = null

    /**
     * Declared inner, so each instance keeps a reference to an enclosing QuizHome, and Java
     * serialization writes that reference along with it.
     */
    inner class QuizHighlight : Serializable {

        @SerializedName("id")
        val quizId: String? = null

        @SerializedName("image")
        val image: String? = null
    }

    /**
     * Nested rather than inner, so it holds no QuizHome reference.
     */
    class QuizTab : Serializable {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("quizList")
        val quizList: List<QuizTabItem>? = null

        inner class QuizTabItem : Serializable {

            @SerializedName("id")
            val quizId: String? = null

            @SerializedName("title")
            val title: String? = null

            @SerializedName("image")
            val image: String? = null
        }
    }
}
