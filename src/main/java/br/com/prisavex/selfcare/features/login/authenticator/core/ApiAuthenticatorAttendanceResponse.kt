/*
 * Holds the attendance part of an authenticator reply, read from JSON by Gson: an attendance id
 * and the security questions.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.features.login.authenticator.stepper.Question
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiAuthenticatorAttendanceResponse : Serializable {
    @SerializedName("atendimentoId")
    var attendanceId: Int? = null
        private set

    @SerializedName("questions")
    var questions: List<Question>? = null
        private set
}
