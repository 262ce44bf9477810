/*
 * Contract for fetching the quiz home list and a single quiz by id.
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.data.model.QuizHome
import br.com.prisavex.selfcare.data.model2.Quiz
import rx.Observable

interface QuizInteractor {
    fun getQuizList(): Observable<QuizHome>
    fun getQuiz( quizId : String ): Observable<Quiz>
}
