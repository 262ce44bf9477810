package br.com.prisavex.selfcare.model

import java.io.Serializable

/** The identity questions of a sign-in, with the masked phone the code was sent to. */
class SecurityQuestions : Serializable {
    var id: String? = null
    var questions: List<SecurityQuestion> = emptyList()
    var phone: String? = null
}
