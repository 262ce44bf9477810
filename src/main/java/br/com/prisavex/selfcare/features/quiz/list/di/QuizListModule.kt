/*
 * Dagger module that builds the quiz list presenter from the view given at construction and a
 * QuizInteractor supplied by Dagger.
 */
package br.com.prisavex.selfcare.features.quiz.list.di

import br.com.prisavex.selfcare.features.quiz.list.QuizListPresenter
import br.com.prisavex.selfcare.features.quiz.list.QuizListPresenterImpl
import br.com.prisavex.selfcare.features.quiz.list.QuizListView
import br.com.prisavex.selfcare.interactor.QuizInteractor
import dagger.Module
import dagger.Provides

@Module
class QuizListModule(private val view: QuizListView) {

    @Provides
    fun providePresenter(gamesInteractor: QuizInteractor): QuizListPresenter {
        // No scope annotation, so each injection receives a new presenter.
        return QuizListPresenterImpl(view, gamesInteractor)
    }
}
