/*
 * Contract between the security-question screen and its logic: load the questions, take each
 * answer, receive the login data, and cancel pending work.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session

import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityAnswerRequest

interface IdPosPresenter {
    fun loadQuestions()
    fun answerQuestion(questionId: Int?, answer: SecurityAnswerRequest)
    fun setAuthenticatorDto(dto: Any?)
    fun unsubscribe()
}
