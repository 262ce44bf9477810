/*
 * Reads quizzes from Api. The home list passes straight through, while a single quiz is converted
 * by QuizMapper.toQuiz before it is emitted.
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.data.model.QuizHome
import br.com.prisavex.selfcare.data.mapper.QuizMapper
import br.com.prisavex.selfcare.data.model2.Quiz
import br.com.prisavex.selfcare.data.remote.Api
import rx.Observable

class QuizInteractorImpl(
        private var api: Api,
        private var mapper: QuizMapper
        ) : QuizInteractor {
    override fun getQuizList(): Observable<QuizHome> {
        return api.quizList
    }

    override fun getQuiz( quizId : String ): Observable<Quiz> {
        // The mapping runs on each emitted item, so an exception in the mapper reaches subscribers
        // as onError.
        return api.getQuiz(quizId).map( mapper::toQuiz )
    }
}
