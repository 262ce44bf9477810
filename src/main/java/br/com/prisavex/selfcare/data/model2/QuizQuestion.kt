/*
 * One question with its answers and optional image and music fields. rightAnswer defaults to 0,
 * and number stays nullable.
 */
package br.com.prisavex.selfcare.data.model2

import java.io.Serializable

class QuizQuestion : Serializable {
    var answers: List<QuizAnswer>? = null

    var rightAnswer: Int = 0

    var text: String? = null

    var image: String? = null

    var number: Int? = null

    var music: String? = null

    var musicImage: String? = null
}
