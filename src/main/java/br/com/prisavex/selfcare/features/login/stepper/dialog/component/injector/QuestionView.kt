/*
 * Lists what the question presenter can ask of its screen: show a question and its answers, show
 * progress, or report the final LoginDTO or an error.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.model.TitledItem

interface QuestionView {

	fun showAnswers(answers: List<TitledItem>)

	fun showTitle(title: String?)

	fun showLoginDto(loginDTO: LoginDTO)

	fun showLoading()

	fun showError(error: String?)

}
