/*
 * Dagger subcomponent that installs QuizModule to inject a QuizResultFragment.
 */
package br.com.prisavex.selfcare.features.quiz.result.di

import br.com.prisavex.selfcare.features.quiz.result.QuizResultFragment
import dagger.Subcomponent

@Subcomponent(modules = [QuizModule::class])
interface QuizComponent {
    fun inject(activity: QuizResultFragment)
}
