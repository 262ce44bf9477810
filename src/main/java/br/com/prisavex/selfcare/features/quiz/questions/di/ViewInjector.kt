/*
 * Declares the single hook through which a QuestionFragment receives its dependencies.
 */
package br.com.prisavex.selfcare.features.quiz.questions.di

import br.com.prisavex.selfcare.features.quiz.questions.QuestionFragment

interface ViewInjector {
    fun inject(fragment: QuestionFragment)
}
