/*
 * Describes a whole quiz, linking its questions, results and menu items with title, image and
 * share texts. There is no SerializedName, so the field names are the keys.
 */
package br.com.prisavex.selfcare.data.model2

import java.io.Serializable

class Quiz : Serializable {

    var identifier: String? = null

    var description: String? = null

    var questions: List<QuizQuestion>? = null

    var result: List<QuizResult>? = null

    var title: String? = null

    var subtitle: String? = null

    var image: String? = null

    var imageTitle: String? = null

    var imageSubtitle: String? = null

    /**
     * Stored on its own, since nothing here derives it from questions.
     */
    var totalQuestions: Int = 0

    var imagePrefix: String? = null

    var menuItems: List<QuizMenuItem>? = null

    var quizType: String? = null

    var updateMessage: String? = null

    var shareText: String = ""

    var minimumEngineVersion: Int = 1
}
