/*
 * Gson-mapped Serializable response with a nullable atendimentoId and a questions list that starts
 * out empty.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuestionsResponse : Serializable {
    @SerializedName("atendimentoId") var atendimentoId: Int? = null
    @SerializedName("questions") var questions: List<Question>? = ArrayList()
}
