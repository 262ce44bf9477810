/*
 * Loads the quiz home data on each start call and passes it to the view in order: title,
 * highlights, tabs, then the first tab's quizzes. Loading is shown on subscribe and hidden on
 * termination, which covers both success and error. stop cancels the stored subscription.
 */
package br.com.prisavex.selfcare.features.quiz.list

import br.com.prisavex.selfcare.interactor.QuizInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Subscription

class QuizListPresenterImpl (
        val view: QuizListView,
        private val gamesInteractor: QuizInteractor
) : QuizListPresenter {

    private var subscription: Subscription? = null

    override fun start() {
        subscription = gamesInteractor.getQuizList()
                .observeOn(SchedulerProvider.ui())
                .doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoading() }
                .subscribe({ quiz ->
                    view.showTitle(quiz.title ?: "")
                    view.showHighlights(quiz.highlight)
                    view.showTabs(quiz.tabs)
                    // The first tab's quizzes are shown initially
                    quiz.tabs?.firstOrNull()?.quizList?.let { view.showQuizzes(it) }
                }) { throwable ->
                    view.showError(throwable)
                    f.a.AppLog.a(throwable, "getListQuiz")
                }
    }

    override fun stop() {
        // Skips the call when start never ran or the stream has already ended.
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
    }

}
