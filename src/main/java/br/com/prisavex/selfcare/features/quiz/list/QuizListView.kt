/*
 * Callbacks the presenter drives. Nullable lists are passed unchanged to the adapters, which count
 * null as zero items.
 */
package br.com.prisavex.selfcare.features.quiz.list

import br.com.prisavex.selfcare.data.model.QuizHome

interface QuizListView {
    fun showHighlights(highlights: List<QuizHome.QuizHighlight>?)
    fun showTitle(title: String)
    fun showError(throwable: Throwable)
    fun showLoading()
    fun showTabs(tabs: List<QuizHome.QuizTab>?)
    fun hideLoading()
    fun showQuizzes(quizzes: List<QuizHome.QuizTab.QuizTabItem>)
}
