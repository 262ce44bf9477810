/*
 * One answer option with text, an image and a nullable answerCorrect flag.
 */
package br.com.prisavex.selfcare.data.model2

import java.io.Serializable

class QuizAnswer : Serializable {
    var answerCorrect: Boolean? = null

    var text: String? = null

    var image: String? = null
}
