/*
 * Serializable holder for the stepper's atendimentoId and security question answers; the Gson
 * annotations fix the JSON keys.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StepperState : Serializable {
    
    @SerializedName("atendimentoId")
    private var atendimentoId: Int? = null
    
    @SerializedName("answers")
    private var answers: List<SecurityQuestionAnswer>? = ArrayList()

    fun setAtendimentoId(atendimentoId: Int?) {
        this.atendimentoId = atendimentoId
    }

    fun setAnswers(answers: List<SecurityQuestionAnswer>?) {
        this.answers = answers
    }
}
