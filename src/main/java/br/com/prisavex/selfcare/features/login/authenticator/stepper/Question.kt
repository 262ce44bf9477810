/*
 * Serializable question whose fields map to JSON keys through Gson. When built without arguments,
 * id and text are null and alternatives are empty.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Question(@SerializedName("id") val id: Int? = null,
               @SerializedName("question") val question: String? = null,
               @SerializedName("alternatives") val alternatives: List<SecurityAnswerRequest> = arrayListOf()) : Serializable
