/*
 * Serializable AuthenticatorStep that pairs a QuestionsResponse with a session string.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class QuestionsStep(val questions: QuestionsResponse, val session: String) : AuthenticatorStep(), Serializable
