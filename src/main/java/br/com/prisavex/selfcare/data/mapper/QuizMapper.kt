package br.com.prisavex.selfcare.data.mapper

import br.com.prisavex.selfcare.data.model.Quiz as ApiQuiz
import br.com.prisavex.selfcare.data.model2.Quiz
import br.com.prisavex.selfcare.data.model2.QuizAnswer
import br.com.prisavex.selfcare.data.model2.QuizMenuItem
import br.com.prisavex.selfcare.data.model2.QuizQuestion
import br.com.prisavex.selfcare.data.model2.QuizResult

class QuizMapper {

    /**
     * Copies the API quiz field by field. A null menu, question, answer or result list becomes an
     * empty list, and list order is kept.
     */
    fun toQuiz(apiQuiz: ApiQuiz): Quiz {
        val quiz = Quiz()
        with(quiz) {
            identifier = apiQuiz.identifier
            title = apiQuiz.title
            description = apiQuiz.description
            image = apiQuiz.image
            imagePrefix = apiQuiz.imagePrefix
            shareText = apiQuiz.shareText
            quizType = apiQuiz.quizType
            minimumEngineVersion = apiQuiz.minimumEngineVersion
            updateMessage = apiQuiz.updateMessage
            subtitle = apiQuiz.subtitle
            imageTitle = apiQuiz.imageTitle
            imageSubtitle = apiQuiz.imageSubtitle

            val menuItems = ArrayList<QuizMenuItem>()
            apiQuiz.menuItems?.let {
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
            menuItems(menuItems)

            val questions = ArrayList<QuizQuestion>()
            apiQuiz.questions?.let {
                for (qst in it) {
                    val question = QuizQuestion()
                    with(question) {
                        image = qst.image
                        text = qst.text
                        number = qst.number
                        // A question without rightAnswer throws NullPointerException, and the
                        // whole quiz fails to map.
                        rightAnswer = qst.rightAnswer!!
                        music = qst.music
                        musicImage = qst.musicImage

                        // Answers keep the order of qst.answers, so positions line up with the API
                        // data.
                        val answers = ArrayList<QuizAnswer>()
                        qst.answers?.let {
                            for (asws in it) {
                                val answer = QuizAnswer()
                                with(answer) {
                                    text = asws.text
                                    image = asws.image
                                }
                                answers.add(answer)
                            }
                        }
                        answers(answers)
                    }
                    questions.add(question)
                }
            }
            questions(questions)

            val results = ArrayList<QuizResult>()
            apiQuiz.result?.let {
                for (res in it) {
                    val result = QuizResult()
                    with(result) {
                        // A result without equalOrGreaterThan throws NullPointerException, and the
                        // whole quiz fails to map.
                        equalOrGreaterThan = res.equalOrGreaterThan!!
                        image = res.image
                        title = res.title
                        resultTitle = res.resultTitle
                        resultDescription = res.resultDescription
                        imageShare = res.imageShare
                        shareText = res.shareText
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
            result(results)

            // totalQuestions is copied from the API, not derived from the size of the questions
            // list.
            totalQuestions = apiQuiz.totalQuestions
        }

        return quiz
    }
}
