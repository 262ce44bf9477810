/*
 * One possible quiz outcome with a title, description, style and image, plus two buttons. Each
 * button is described by text, an action, two action values and a style.
 */
package br.com.prisavex.selfcare.data.model2

import java.io.Serializable

class QuizResult : Serializable {

    /**
     * Plain integer defaulting to 0, and nothing here compares it with a score.
     */
    var equalOrGreaterThan: Int = 0

    var image: String? = null

    var resultTitle: String? = null

    var resultDescription: String? = null

    var resultStyle: String? = null

    var title: String? = null

    var firstButtonText: String? = null

    var firstButtonAction: String? = null

    var firstButtonActionValue: String? = null

    var firstButtonActionValueSkyPlay: String? = null

    var firstButtonStyle: String? = null

    var secondButtonText: String? = null

    var secondButtonAction: String? = null

    var secondButtonActionValue: String? = null

    var secondButtonActionValueSkyPlay: String? = null

    var secondButtonStyle: String? = null

    /**
     * imageShare and shareText default to empty strings, not null.
     */
    var imageShare: String = ""

    var shareText: String = ""
}
