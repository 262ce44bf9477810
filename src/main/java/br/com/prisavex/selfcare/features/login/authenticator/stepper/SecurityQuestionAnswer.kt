/*
 * Pairs a question id with its answer, which Gson maps to "questionId" and "answer"; the answer
 * cannot be read outside the class.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import com.google.gson.annotations.SerializedName

class SecurityQuestionAnswer(@field:SerializedName("questionId") val questionId: Int? = null,
                             @field:SerializedName("answer") private val answer: String? = null
)
