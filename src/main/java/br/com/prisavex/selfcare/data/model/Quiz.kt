/*
 * Quiz definition read from JSON and exposed through read-only getters: text and image fields,
 * menu items, questions, results, a question count and a minimum engine version. Fields are
 * written only during deserialization, so a missing key leaves the default shown on the field.
 * Nullable strings and lists come back as null, while totalQuestions, minimumEngineVersion and
 * shareText have non-null defaults.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Quiz : Serializable {
    fun getDescription(): String? {
        return description
    }

    fun getIdentifier(): String? {
        return identifier
    }

    fun getImage(): String? {
        return image
    }

    fun getImagePrefix(): String? {
        return imagePrefix
    }

    fun getImageSubtitle(): String? {
        return imageSubtitle
    }

    fun getImageTitle(): String? {
        return imageTitle
    }

    fun getMenuItems(): List<QuizItem>? {
        return menuItems
    }

    fun getQuestions(): List<QuizQuestion>? {
        return questions
    }

    fun getQuizType(): String? {
        return quizType
    }

    /**
     * Parsed as a list of untyped Any elements and given no getter here.
     */
    @SerializedName("relatedPrograms")
    private var relatedPrograms: List<Any>? = null

    fun getResult(): List<QuizResult>? {
        return result
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Returns 0 when the JSON omits totalQuestions, and the value is not checked against the size
     * of questions.
     */
    fun getTotalQuestions(): Int {
        return totalQuestions
    }

    fun getUpdateMessage(): String? {
        return updateMessage
    }

    /**
     * Returns 1 when the key is absent, so a payload without it reads as engine version 1.
     */
    fun getMinimumEngineVersion(): Int {
        return minimumEngineVersion
    }

    fun getShareText(): String {
        return shareText
    }

    @SerializedName("description")
    private var description: String? = null

    /**
     * The JSON key id is exposed through getIdentifier.
     */
    @SerializedName("id")
    private var identifier: String? = null

    @SerializedName("image")
    private var image: String? = null

    @SerializedName("imagePrefix")
    private var imagePrefix: String? = null

    @SerializedName("imageSubtitle")
    private var imageSubtitle: String? = null

    @SerializedName("imageTitle")
    private var imageTitle: String? = null

    @SerializedName("menuItems")
    private var menuItems: List<QuizItem>? = null

    @SerializedName("questions")
    private var questions: List<QuizQuestion>? = null

    @SerializedName("quizType")
    private var quizType: String? = null

    @SerializedName("result")
    private var result: List<QuizResult>? = null

    @SerializedName("subtitle")
    private var subtitle: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("totalQuestions")
    private var totalQuestions = 0

    @SerializedName("updateMessage")
    private var updateMessage: String? = null

    @SerializedName("minimumEngineVersion")
    private var minimumEngineVersion = 1

    /**
     * Defaults to empty rather than null so that getShareText can return a non-null String, though
     * an explicit JSON null would still be stored by reflection.
     */
    @SerializedName("shareText")
    private var shareText: String = ""
}
