/*
 * Declares the screen operations the quiz presenter drives. These cover showing questions,
 * answers, menus, intros, results, progress and errors, highlighting options, toggling feedback
 * and reporting tracking events. The presenter calls isReady off the main thread.
 */
package br.com.prisavex.selfcare.features.quiz.questions

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.data.model2.QuizAnswer
import br.com.prisavex.selfcare.data.model2.QuizMenuItem
import br.com.prisavex.selfcare.data.model2.QuizQuestion
import br.com.prisavex.selfcare.data.model2.QuizResult

interface QuizQuestionsView {
    fun showQuestion(question: QuizQuestion, current: Int?)
    fun showQuizResult(result: QuizResult, points: Int, total: Int?, quizShare: String?, quizId: String, title: String)
    fun showIntro(message: String)
    fun showMenu(image: String?, imageTitle: String?, imageSubtitle: String?, subtitle: String?, menuItems: List<QuizMenuItem>?)
    fun showError(e: Throwable)
    fun showProgress()
    fun dismissProgress()
    fun showAnswers(answers: List<QuizAnswer>)
    fun setTitle(title: String)
    fun onReady()
    /**
     * Called by the presenter on its io scheduler, so it runs off the main thread.
     */
    fun isReady(): Boolean
    fun showQuestionText(question: String?)
    /**
     * Called once for a right pick, and twice for a wrong one: first the chosen option, then the
     * correct one.
     */
    fun highlightOption(option: Int)
    fun trackEvent(questionNumber : Int, music: String?, musicImage: String?, image: String?)
    fun trackGtmEvent(@StringRes strId: Int, quizId: String, title: String, questionNumber: String, answer: String? )
    fun hideFeedback()
    fun showFeedback()
    fun showEndOfQuiz()
}
