/*
 * start loads the list into the view; stop cancels a load still in progress.
 */
package br.com.prisavex.selfcare.features.quiz.list

interface QuizListPresenter {
    fun start()
    fun stop()
}
