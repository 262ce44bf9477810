/*
 * Runs a security-question check. It fetches a question set for the CPF/CNPJ in the stored DTO,
 * shows unanswered questions one at a time through the view, and collects the chosen answers. Once
 * the number of answers reaches the number of questions, it sends them with the session id for
 * verification. The load result sets currentQuestions, sessionId and answerSink together.
 * setAuthenticatorDto must come before loadQuestions, or no request is made. Both requests go into
 * one composite subscription, so unsubscribe cancels whichever is pending.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.MessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.Question
import br.com.prisavex.selfcare.features.login.authenticator.stepper.QuestionsResponse
import br.com.prisavex.selfcare.features.login.authenticator.stepper.QuestionsStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityAnswerRequest
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityQuestionAnswer
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperState
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SuccessStep
import br.com.prisavex.selfcare.util.HttpErrorParser
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import f.a.AppLog

internal class IdPosPresenterImpl(
        private val view: AuthenticatorView,
        private val interactor: AuthService
) : IdPosPresenter {

    /**
     * While this is null, fetchQuestions and validateAnswers do nothing.
     */
    private var authenticatorDto: AuthenticatorDTO? = null
    /**
     * Stays null until a QuestionsStep with a non-null list arrives, so questions!! on it holds
     * once it is set.
     */
    private var currentQuestions: QuestionsResponse? = null
    private var sessionId: String? = null
    /**
     * Created fresh for each loaded set, so answers from an earlier set do not carry over.
     */
    private var answerSink: StepperState? = null

    /**
     * Answers in the order they were picked; only its size decides when the set is complete.
     */
    private var selectedAnswers = mutableListOf<SecurityQuestionAnswer>()
    private var subscriptions = rx.subscriptions.CompositeSubscription()

    override fun setAuthenticatorDto(dto: Any?) {
        // The value comes untyped from the fragment's Bundle; any other type is ignored and the
        // previous DTO is kept.
        if (dto is AuthenticatorDTO) {
            authenticatorDto = dto
        }
    }

    /**
     * Works in two passes: the first call fetches, then LoadQuestionsSubscriber stores the
     * response and calls back in, which takes the display branch.
     */
    override fun loadQuestions() {
        val questions = currentQuestions

        if (questions == null) {
            fetchQuestions()
        } else {
            // Analytics gets the count of valid questions, which can be lower than the full list
            // size passed to showStep.
            view.showStepMessage(countValidQuestions(questions.questions), authenticatorDto?.gtmSessionId)

            // Clearing first restarts the set from its first question if this runs again after
            // some answers.
            clearAnswers()
            view.showStep(questions.questions!!.size)
            showCurrentQuestion()
        }
    }

    /**
     * Duplicates are not checked. With 3 questions, answers one and two show the next question;
     * the third makes the count 3 == 3 and starts verification.
     */
    override fun answerQuestion(questionId: Int?, answer: SecurityAnswerRequest) {
        selectedAnswers.add(SecurityQuestionAnswer(questionId, answer.answer))

        if (hasMoreQuestions()) {
            showCurrentQuestion()
            view.goBack()
        } else {
            // The answers must be in answerSink before verifyIdPos reads it.
            answerSink?.setAnswers(selectedAnswers)
            validateAnswers()
        }
    }

    private fun validateAnswers() {
        authenticatorDto?.let {
            // Needs answerSink and sessionId from an earlier load because of the !! checks.
            // Subscribing hides the questions, and the result goes to the view unchanged.
            subscriptions.add(
                    interactor.verifyIdPos(it.cpf, it.cnpj, answerSink!!, sessionId!!)
                            .compose(SchedulerProvider.applySchedulers())
                            .doOnSubscribe { view.finish() }
                            .subscribe(ValidateAnswersSubscriber(it), { throwable ->
                                val message: String = HttpErrorParser.getHttpErrorMessage(throwable)
                                view.showMessage(message)
                                AppLog.c("AuthenticatorIdPosPresenterImpl", "on validateAnswers", throwable)
                            })
            )
        }
    }

    private fun fetchQuestions() {
        authenticatorDto?.let {
            subscriptions.add(
                    interactor.requestIdPos(it.cpf, it.cnpj)
                            .compose(SchedulerProvider.applySchedulers())
                            .doOnSubscribe {
                                view.showLoading()
                                view.finish()
                            }
                            .doOnTerminate {
                                view.dismiss()
                                view.showSuccess()
                            }
                            .subscribe(LoadQuestionsSubscriber(it), { throwable ->
                                val message: String = HttpErrorParser.getHttpErrorMessage(throwable)
                                view.showMessage(message)
                                AppLog.c("AuthenticatorIdPosPresenterImpl", "on loadQuestions", throwable)
                            })
            )
        }
    }

    // Counts the questions that have an id and more than two alternatives
    private fun countValidQuestions(list: List<Question>?): Int {
        var validQuestionsCount = 0
        list?.forEach {
            // Example: ids set with 3, 2 and 4 alternatives gives 2; a null list gives 0.
            if (it.id != null && it.alternatives.size > 2)
                validQuestionsCount++
        }

        return validQuestionsCount
    }

    private inner class LoadQuestionsSubscriber(private val dto: AuthenticatorDTO) : rx.functions.Action1<AuthenticatorStep> {

        override fun call(step: AuthenticatorStep) {
            handleLoadResult(step)
        }

        private fun handleLoadResult(step: AuthenticatorStep) {
            when (step) {
                is QuestionsStep -> {
                    // A null list means nothing to ask, so the flow moves straight to SuccessStep.
                    if (step.questions.questions == null) {
                        view.showAuthenticatorStep(dto, SuccessStep(), authenticatorDto?.gtmSessionId)
                    } else {
                        currentQuestions = step.questions
                        sessionId = step.session
                        answerSink = StepperState()
                        // The atendimento id from this response is stored with the answers that
                        // are sent later.
                        answerSink?.setAtendimentoId(currentQuestions?.atendimentoId)

                        loadQuestions()
                    }
                }
                is MessageStep -> view.showDialog(step.message)
                is ShouldShowDialogStep -> view.showAuthenticatorStep(dto, ShouldShowDialogStep(false), authenticatorDto?.gtmSessionId)
                else -> {
                    view.showAuthenticatorStep(dto, step, authenticatorDto?.gtmSessionId)
                }
            }
        }
    }

    override fun unsubscribe() {
        // After this, CompositeSubscription unsubscribes any subscription added later at once.
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }

    private inner class ValidateAnswersSubscriber(private val dto: AuthenticatorDTO) : rx.functions.Action1<AuthenticatorStep> {

        override fun call(response: AuthenticatorStep) {
            handleValidationResult(response)
        }

        private fun handleValidationResult(response: AuthenticatorStep) {
            view.showAuthenticatorStep(dto, response, authenticatorDto?.gtmSessionId)
        }
    }

    private fun showCurrentQuestion() {
        // Null means every question has an answer, and nothing is drawn.
        findUnansweredQuestion()?.let {
            view.showError(it.question)
            view.showQuestions(it.id, it.alternatives, authenticatorDto?.gtmSessionId)
        }
    }

    private fun clearAnswers() {
        selectedAnswers.clear()
        // Also empties the list held by answerSink, not only the local one.
        answerSink?.setAnswers(ArrayList())
    }

    private fun hasMoreQuestions(): Boolean {
        // Compares counts, not ids.
        return currentQuestions?.questions!!.size != selectedAnswers.size
    }

    private fun findUnansweredQuestion(): Question? {
        // The first question in list order whose id has no answer. With ids 1, 2 and 3 and an
        // answer for 1, it returns 2. A question with a null id counts as answered once any answer
        // has a null id.
        currentQuestions?.questions!!.forEach {
            if (selectedAnswers.any { answer -> answer.questionId == it.id }.not()) {
                return it
            }
        }

        return null
    }

}
