package br.com.prisavex.selfcare.model

import java.io.Serializable

/** The identity questions of a sign-in, with the masked phone the code was sent to. */
class SecurityQuestions : Serializable {
    var id: String? = null
    var questions: List<SecurityQuestion> = emptyList()
    var phone: String? = null

    /** The first question without a chosen answer, or null once all are answered. */
    val firstUnansweredQuestion: SecurityQuestion?
        get() = questions.firstOrNull { it.answerSelected == null }

    val hasUnansweredQuestion: Boolean
        get() = firstUnansweredQuestion != null

    fun clearAnswers() {
        questions.forEach { it.answerSelected = null }
    }
}
