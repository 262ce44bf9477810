/*
 * Screen operations the presenter calls: tracking, showing the result and buttons, closing,
 * opening actions, and the three share steps. requestShare only registers a trigger,
 * loadShareImage fetches the bitmap, and shareImage sends the saved file.
 */
package br.com.prisavex.selfcare.features.quiz.result

import android.net.Uri

import androidx.annotation.StringRes

import br.com.prisavex.selfcare.data.model2.QuizResult

interface QuizResultView {

    fun trackQuizResult(
        @StringRes hash: Int,
        quizId: String,
        quizName: String,
        hits: Int,
        quizQuestion: Int,
        buttonName: String?,
        buttonAction: String?
    )

    fun showResult(quizResult: QuizResult, hits: Int, quizQuestion: Int)

    fun showButtons(quizResult: QuizResult)

    fun closeScreen()

    fun openAction(action: String?, actionValue: String?)

    fun loadShareImage(imageShare: String, quizId: String, hits: Int, quizQuestion: Int)

    fun requestShare(
        imageShare: String,
        quizId: String,
        quizName: String,
        hits: Int,
        quizQuestion: Int
    )

    /**
     * uri comes from the saved file, and shareText is already filled in or is the fallback text.
     */
    fun shareImage(uri: Uri?, shareText: String, quizId: String)
}
