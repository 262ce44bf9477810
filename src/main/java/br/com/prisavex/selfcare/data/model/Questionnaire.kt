/*
 * Questionnaire read from JSON: an id, a mobilePhone and a list of QuizSection entries, each left
 * null if the JSON omits it.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class Questionnaire {

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("questions")
    var questions: List<QuizSection>? = null
        private set

}
