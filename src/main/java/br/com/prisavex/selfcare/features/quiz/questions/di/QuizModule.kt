/*
 * Builds the quiz question presenter from the view held since construction and an interactor
 * supplied by the caller.
 */
package br.com.prisavex.selfcare.features.quiz.questions.di

import br.com.prisavex.selfcare.features.quiz.questions.QuestionsPresenter
import br.com.prisavex.selfcare.features.quiz.questions.QuizQuestionsPresenterImpl
import br.com.prisavex.selfcare.features.quiz.questions.QuizQuestionsView
import br.com.prisavex.selfcare.interactor.QuizInteractor

class QuizModule(private var view: QuizQuestionsView) {
    /**
     * Each call creates a new QuizQuestionsPresenterImpl; nothing is cached.
     */
    fun createPresenter(gamesInteractor: QuizInteractor): QuestionsPresenter {
        return QuizQuestionsPresenterImpl(view, gamesInteractor)
    }
}
