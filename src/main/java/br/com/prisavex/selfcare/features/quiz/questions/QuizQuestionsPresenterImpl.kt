/*
 * Drives a quiz screen: it fetches a quiz through the interactor, shows its questions one at a
 * time, scores the chosen answers and ends with the matching result. loadQuiz only stores an id,
 * and loadQuestions or selectLevel then call fetchQuiz, whose success stores quiz and calls
 * showContent. Each question goes through selectAnswer and then onNextClicked, which advances
 * questionIndex and picks the next step. The fields quiz, answers, questionIndex, selectedOption
 * and points carry state between these calls.
 */
package br.com.prisavex.selfcare.features.quiz.questions

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model2.Quiz
import br.com.prisavex.selfcare.data.model2.QuizAnswer
import br.com.prisavex.selfcare.data.model2.QuizResult
import br.com.prisavex.selfcare.interactor.QuizInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import timber.log.Timber
import java.util.concurrent.TimeUnit

class QuizQuestionsPresenterImpl(
    private val view: QuizQuestionsView,
    private val gamesInteractor: QuizInteractor
) : QuestionsPresenter {

    /**
     * Kept so onViewDestroyed can cancel a fetch that is still running.
     */
    private var retrieveSubscription: Subscription? = null
    private var seekSubscription: Subscription? = null

    private var quiz: Quiz? = null
    /**
     * Answers of the question on screen, set by showContent. It is the same list object held in
     * quiz, so flags set in selectAnswer are read back in onNextClicked.
     */
    private var answers: List<QuizAnswer>? = null

    private var questionIndex = 0
    private var selectedOption = 0
    /**
     * Raised on each selectAnswer call that hits rightAnswer, and compared with result thresholds
     * in showResult.
     */
    private var points = 0
    private var quizId = ""

    override fun loadQuestions() = fetchQuiz(quizId)

    override fun loadQuiz(quizId: String) {
        this.quizId = quizId
    }

    override fun selectLevel(quizId: String) = fetchQuiz(quizId)

    override fun selectAnswer(option: Int) {
        quiz?.questions?.get(questionIndex)?.run {
            selectedOption = option
            // rightAnswer is turned into an answer index, so "2" matches the third option.
            if (option == rightAnswer.toInt()) {
                points++
                answers?.get(option)?.answerCorrect = true
                view.highlightOption(option)
            } else {
                // On a wrong pick, the chosen option is flagged false and the right one true, so
                // both get highlighted.
                answers?.apply {
                    get(option).answerCorrect = false
                    get(rightAnswer.toInt()).answerCorrect = true
                }
                view.apply {
                    highlightOption(option)
                    highlightOption(rightAnswer.toInt())
                }
            }
        }

        // Feedback is shown even when no question is loaded.
        view.showFeedback()
    }

    override fun onViewDestroyed() {
        retrieveSubscription?.let {
            if (!it.isUnsubscribed) it.unsubscribe()
        }
        seekSubscription?.let {
            if (!it.isUnsubscribed) it.unsubscribe()
        }
    }

    override fun onNextClicked() {
        // Stops the audio readiness check for the current question before moving on.
        seekSubscription?.let {
            if (!it.isUnsubscribed) it.unsubscribe()
        }

        quiz?.questions?.get(questionIndex)?.answers?.let {
            // Reads the flag that selectAnswer set. selectedOption is never reset, so with no new
            // pick it still holds the last one, which starts at 0.
            if (it.get(selectedOption).answerCorrect == true) {
                view.trackGtmEvent(R.string.gtm_quiz_click_answer, quizId, quiz?.title.toString(), questionIndex.toString(), "correta")
            } else {
                view.trackGtmEvent(R.string.gtm_quiz_click_answer, quizId, quiz?.title.toString(), questionIndex.toString(), "incorreta")
            }
        }

        // Example with totalQuestions 5: the click that makes the index 4 shows the last question
        // plus the end marker (END_QUIZ). The next click makes it 5 and shows the result
        // (QUIZ_ENDED).
        questionIndex ++

        when (nextStepState()) {
            END_QUIZ -> {
                view.hideFeedback()
                showContent()
                view.showEndOfQuiz()
            }
            ON_GOING -> {
                view.hideFeedback()
                showContent()
            }
            QUIZ_ENDED -> {
                // A quiz without results throws here instead of showing anything.
                quiz?.result?.let {
                    showResult(it)
                } ?: throw NullPointerException()
            }
        }
    }

    override fun onAudioPrepared() {
        // fromCallable emits a single isReady value, read on the io scheduler. onReady runs on the
        // main thread only when that value is true.
        seekSubscription = Observable.fromCallable { view.isReady() }
            .subscribeOn(SchedulerProvider.io())
            .debounce(100, TimeUnit.MILLISECONDS)
            .onBackpressureLatest()
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({
                if (it == true) view.onReady()
            }, SeekProgressErrorHandler)
    }

    private fun showContent() =
        if(quiz?.quizType == "music") {
            val question = quiz?.questions?.get(questionIndex)
            view.trackGtmEvent(R.string.gtm_quiz_screen_questions, quizId, quiz?.title.toString(), question?.number.toString(), null)
            // Throws if the quiz or its questions are missing.
            question!!.let {
                view.showQuestion(it, quiz?.totalQuestions)
                view.trackEvent(it.number ?: 0, it.music, it.musicImage, it.image)
                view.showQuestionText(it.musicImage.takeUnless { it.isNullOrEmpty() } ?: it.image)
                answers = it.answers
                answers?.run { view.showAnswers(this) }
            }
        } else if(quiz?.quizType != "menu") {
            val question = quiz?.questions?.get(questionIndex)
            view.trackGtmEvent(R.string.gtm_quiz_screen_questions, quizId, quiz?.title.toString(), question?.number.toString(), null)
            question!!.let {
                view.showQuestion(it, quiz?.totalQuestions)
                view.showQuestionText(it.image)
                answers = it.answers
                answers?.run { view.showAnswers(this) }
            }
        } else {
            // Menu quizzes show the menu instead of a question, and answers keeps its earlier
            // value.
            view.showMenu(quiz?.image, quiz?.imageTitle, quiz?.imageSubtitle, quiz?.subtitle, quiz?.menuItems)
        }

    /**
     * Compares the already incremented index with the last index, totalQuestions - 1.
     */
    private fun nextStepState(): Int = when {
        questionIndex == quiz!!.totalQuestions - 1 -> END_QUIZ
        questionIndex > quiz!!.totalQuestions - 1 -> QUIZ_ENDED
        else -> ON_GOING
    }

    private fun showResult(results: List<QuizResult>) {
        // Results are checked in list order, and the first threshold that points reach wins: with
        // [8, 5, 0] and 6 points, 5 is picked. If none match, nothing is shown.
        results.forEach {
            if (points >= it.equalOrGreaterThan) {
                // Fills the [PONTOS] and [TOTAL] placeholders of shareText with the score and the
                // question count.
                val quizStr = quiz?.shareText?.run { this.replace("[PONTOS]", points.toString()).replace("[TOTAL]", quiz?.totalQuestions.toString()) }
                view.showQuizResult(it, points, quiz?.totalQuestions, quizStr, quizId, quiz?.title.toString())
                return
            }
        }
    }

    private fun fetchQuiz(quizId: String) {
        retrieveSubscription = gamesInteractor.getQuiz(quizId)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe(view::showProgress)
            .doOnUnsubscribe(view::dismissProgress)
            .subscribe({
                quiz = it
                // From here on, the stored id is the fetched quiz's identifier, which tracking and
                // loadQuestions use.
                this.quizId = it.identifier ?: throw NullPointerException()
                view.setTitle(it.title.toString())
                // Quizzes that need an engine newer than version 3 only show their update message
                if (3 < it.minimumEngineVersion) view.showIntro(it.updateMessage ?: "") else showContent()
            }, {
                Timber.e(it, "Quiz - retrieveQuiz")
                view.showError(it)
            })
    }

    companion object {
        /**
         * Step codes returned by nextStepState; only the fact that they differ matters.
         */
        private const val ON_GOING = 1
        private const val QUIZ_ENDED = -1
        private const val END_QUIZ = 0
    }

    private object SeekProgressErrorHandler : Action1<Throwable> {
        override fun call(e: Throwable?) {
            Timber.e(e, "Quiz - SeekProgress")
        }
    }
}
