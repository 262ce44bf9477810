/*
 * Actions QuestionFragment forwards: loading, audio readiness, navigation, answer and level picks,
 * teardown.
 */
package br.com.prisavex.selfcare.features.quiz.questions

interface QuestionsPresenter {
    fun loadQuiz(quizId: String)
    fun loadQuestions()
    fun onAudioPrepared()
    fun onNextClicked()
    fun selectAnswer(position: Int)
    fun onViewDestroyed()
    fun selectLevel(level: String)
}
