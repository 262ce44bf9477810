/*
 * A single-field request body that Gson writes under the "answer" key.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SecurityAnswerRequest(@field:SerializedName("answer") val answer: String? = null) : Serializable
