/*
 * Presents a questionnaire one unanswered question at a time, then trades the completed answers
 * for a login token. Answers are recorded on the questionnaire taken from the LoginDTO given to
 * setLoginDto. The token request is kept in a subscription list so that stop can cancel it.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.model.TitledItem
import br.com.prisavex.selfcare.model.SecurityQuestions
import br.com.prisavex.selfcare.util.HttpErrorParser
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog

internal class QuestionPresenterImpl(
	private val view: QuestionView,
	private val customerInteractor: LoginInteractor
) : QuestionPresenter {

	private val subscriptions = SubscriptionList()

	private var loginDto: LoginDTO? = null
	private var questionnaire: SecurityQuestions? = null

	override fun setLoginDto(loginDto: Any?) {
		// Any other type, including null, is ignored and leaves both fields null, so start and
		// onAnswerSelected then do nothing.
		if (loginDto is LoginDTO) {
			this.loginDto = loginDto
			this.questionnaire = loginDto.positveVerification
		}
	}

	override fun start() {
		this.questionnaire?.clearAnswers()
		this.showQuestions()
	}

	override fun stop() {
		if(!subscriptions.isUnsubscribed) {
			subscriptions.unsubscribe()
		}
	}

	private fun showQuestions() {
		this.questionnaire?.firstUnansweredQuestion?.let {
			view.showTitle(it.title)
			view.showAnswers(it.answers)
		}
	}

	override fun onAnswerSelected(answer: TitledItem) {
		this.questionnaire?.let {
			// The answer goes to the first unanswered question, so repeated calls fill the
			// questions in order.
			it.firstUnansweredQuestion?.answerSelected = answer

			if (it.hasUnansweredQuestion) {
				this.showQuestions()
				loginDto?.let(view::showLoginDto)
			} else {
				this.validateAnswers()
			}
		}
	}

	private fun validateAnswers() {
		this.subscriptions.add(

				this.customerInteractor
						.getLoginToken(this.questionnaire)
						.observeOn(SchedulerProvider.ui())
						.doOnSubscribe { view.showLoading() }
						.subscribe({
							// On success, the returned value is stored as the DTO's user, and the
							// updated DTO is handed to the view.
							loginDto?.run {
								user = it
								view.showLoginDto(this)
							}
						}, {
							it?.run {
								view.showError(HttpErrorParser.getHttpErrorMessage(this))
								AppLog.c("LoginIdPos Validate Answers", this)
							}
						})

		)
	}

}
