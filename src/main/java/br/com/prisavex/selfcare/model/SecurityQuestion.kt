package br.com.prisavex.selfcare.model

import java.io.Serializable

/** One identity question of a sign-in, its possible answers and the one the customer chose. */
class SecurityQuestion : Serializable {
    var id: String? = null
    var title: String? = null
    var answers: List<TitledItem> = emptyList()
    var answerSelected: TitledItem? = null
}
