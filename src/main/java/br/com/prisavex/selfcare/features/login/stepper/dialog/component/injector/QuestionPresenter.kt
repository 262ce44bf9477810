/*
 * Defines the calls a question screen makes on its presenter: load data, start, forward answers,
 * stop.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector

import br.com.prisavex.selfcare.model.TitledItem

interface QuestionPresenter {

	fun start()

	fun setLoginDto(loginDto: Any?)

	fun onAnswerSelected(answer: TitledItem)

	fun stop()

}
