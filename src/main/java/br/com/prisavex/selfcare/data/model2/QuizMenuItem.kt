/*
 * Menu entry with text, an image and a quizId string.
 */
package br.com.prisavex.selfcare.data.model2

import java.io.Serializable

class QuizMenuItem : Serializable {

    var quizId: String? = null
    var image: String? = null
    var text: String? = null
}
