/*
 * Declares the single entry point that injects a QuizListActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.quiz.list.di

import br.com.prisavex.selfcare.features.quiz.list.QuizListActivity

interface QuizListInjector {

    fun inject(activity: QuizListActivity)
}
