/*
 * Converts an API quiz into the model2 Quiz in one pass: scalar fields, then menu items, questions
 * with their answers, and results. Each null list from the API becomes an empty list. A question
 * without rightAnswer, or a result without equalOrGreaterThan, throws and stops the whole mapping.
 * The class holds no state.
 */
package br.com.prisavex.selfcare.data.mapper

import br.com.prisavex.selfcare.data.model.Quiz as ApiQuiz
import br.com.prisavex.selfcare.data.model2.Quiz
import br.com.prisavex.selfcare.data.model2.QuizAnswer
import br.com.prisavex.selfcare.data.model2.QuizMenuItem
import br.com.prisavex.selfcare.data.model2.QuizQuestion
import br.com.prisavex.selfcare.data.model2.QuizResult

class QuizMapper {

    fun toQuiz(apiQuiz: ApiQuiz): Quiz {
        val quiz = Quiz()
        // Inside the nested with blocks, unqualified names such as image and text resolve to the
        // innermost receiver. So each block writes to the menu item, question, answer or result,
        // not to the quiz.
        with(quiz) {
            identifier = apiQuiz.getIdentifier()
            title = apiQuiz.getTitle()
            description = apiQuiz.getDescription()
            image = apiQuiz.getImage()
            imagePrefix = apiQuiz.getImagePrefix()
            shareText = apiQuiz.getShareText()
            quizType = apiQuiz.getQuizType()
            minimumEngineVersion = apiQuiz.getMinimumEngineVersion()
            updateMessage = apiQuiz.getUpdateMessage()
            subtitle = apiQuiz.getSubtitle()
            imageTitle = apiQuiz.getImageTitle()
            imageSubtitle = apiQuiz.getImageSubtitle()

            val menuItems = ArrayList<QuizMenuItem>()
            apiQuiz.getMenuItems()?.let {
                for (item in it) {
                    val menuItem = QuizMenuItem()
                    with(menuItem) {
                        image = item.image
                        text = item.text
                        quizId = item.quizId
                    }
                    menuItems.add(menuItem)
                }
            }
            // The explicit this is needed because the local menuItems shadows the property. Here
            // this is the quiz.
            this.menuItems = menuItems

            val questions = ArrayList<QuizQuestion>()
            apiQuiz.getQuestions()?.let {
                for (qst in it) {
                    val question = QuizQuestion()
                    with(question) {
                        image = qst.image
                        text = qst.text
                        number = qst.number
                        // !! throws NullPointerException when an API question has no rightAnswer.
                        rightAnswer = qst.rightAnswer!!
                        music = qst.music
                        musicImage = qst.musicImage

                        val answers = ArrayList<QuizAnswer>()
                        // A null answer list leaves the question with an empty answer list.
                        qst.answers?.let {
                            for (asws in it) {
                                val answer = QuizAnswer()
                                with(answer) {
                                    text = asws.getText()
                                    image = asws.getImage()
                                }
                                answers.add(answer)
                            }
                        }
                        // Here this is the question from the enclosing with, and the local answers
                        // shadows its property.
                        this.answers = answers
                    }
                    questions.add(question)
                }
            }
            this.questions = questions

            val results = ArrayList<QuizResult>()
            apiQuiz.getResult()?.let {
                for (res in it) {
                    val result = QuizResult()
                    with(result) {
                        // !! throws when a result has no equalOrGreaterThan threshold.
                        equalOrGreaterThan = res.equalOrGreaterThan!!
                        image = res.image
                        title = res.title
                        resultTitle = res.resultTitle
                        resultDescription = res.resultDescription
                        // Missing share image and share text become "". The other optional result
                        // fields are copied as they are.
                        imageShare = res.imageShare.orEmpty()
                        shareText = res.shareText.orEmpty()
                        resultStyle = res.resultStyle
                        firstButtonText = res.firstButtonText
                        firstButtonStyle = res.firstButtonStyle
                        firstButtonAction = res.firstButtonAction
                        firstButtonActionValue = res.firstButtonActionValue
                        firstButtonActionValueSkyPlay = res.firstButtonActionValueSkyPlay
                        secondButtonText = res.secondButtonText
                        secondButtonStyle = res.secondButtonStyle
                        secondButtonAction = res.secondButtonAction
                        secondButtonActionValue = res.secondButtonActionValue
                        secondButtonActionValueSkyPlay = res.secondButtonActionValueSkyPlay
                    }
                    results.add(result)
                }
            }
            this.result = results

            // totalQuestions is copied from the API, not counted from the questions list, so the
            // two can differ.
            totalQuestions = apiQuiz.getTotalQuestions()
        }

        return quiz
    }
}
