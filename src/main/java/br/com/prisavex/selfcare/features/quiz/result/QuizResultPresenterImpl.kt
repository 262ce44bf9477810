/*
 * Keeps the quiz result state read from the fragment arguments and drives a QuizResultView.
 * onViewReady tracks the screen and renders it, and onButtonClicked tracks each click before
 * picking share, close or an external action. saveResultImage writes the share bitmap to a PNG
 * file, turns it into a FileProvider URI and asks the view to share it with the filled-in text.
 */
package br.com.prisavex.selfcare.features.quiz.result

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model2.QuizResult
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

import java.io.File
import java.io.FileOutputStream

class QuizResultPresenterImpl(
    private val view: QuizResultView,
    private val remoteConfigSky: RemoteConfigRepository
) : QuizResultPresenter {

    /**
     * Stays null unless the arguments carry a result; while null, onViewReady does nothing and
     * saveResultImage writes the file but never shares it.
     */
    private var quizResult: QuizResult? = null

    private var totalHits = 0
    private var totalQuestions = 0

    /**
     * Fallback share text, used only when the result's own shareText is empty.
     */
    private var shareText = ""

    private var quizId: String = ""
    private var quizName: String = ""

    override fun onViewReady() {
        // The screen event is sent before rendering. Registering the share listener before the
        // buttons means the activity can start a share even if the result has no buttons.
        quizResult?.let {
            view.trackQuizResult(
                R.string.gtm_quiz_screen_result,
                quizId,
                quizName,
                totalHits,
                totalQuestions,
                null,
                null
            )
            view.showResult(it, totalHits, totalQuestions)
            view.requestShare(it.imageShare, quizId, quizName, totalHits, totalQuestions)
            view.showButtons(it)
        }
    }

    /**
     * Each field is set only when its key is present, so missing keys leave the defaults: empty
     * strings, 0 and null.
     */
    override fun readArguments(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey("PARAM_QUIZ_ID")) {
                quizId = it.getString("PARAM_QUIZ_ID", "")
            }

            if (it.containsKey("PARAM_QUIZ_NAME")) {
                quizName = it.getString("PARAM_QUIZ_NAME", "")
            }

            if (it.containsKey("PARAM_RESULT_QUIZ")) {
                // The nullable cast accepts a stored null without throwing.
                quizResult = it.getSerializable("PARAM_RESULT_QUIZ") as QuizResult?
            }

            if (it.containsKey("PARAM_TOTAL_HITS")) {
                totalHits = it.getInt("PARAM_TOTAL_HITS")
            }

            if (it.containsKey("PARAM_TOTAL_QUESTIONS")) {
                totalQuestions = it.getInt("PARAM_TOTAL_QUESTIONS")
            }

            if (it.containsKey("PARAM_SHARE_TEXT")) {
                shareText = it.getString("PARAM_SHARE_TEXT", "")
            }
        }
    }

    /**
     * Every click is tracked first, with the button text and action, including [SHARE] and [OK]
     * clicks.
     */
    override fun onButtonClicked(action: String?, actionValue: String?, actionValueSkyPlay: String?, imageShare: String, text: String?) {
        view.trackQuizResult(
            R.string.gtm_quiz_click_result,
            quizId,
            quizName,
            totalHits,
            totalQuestions,
            text,
            action
        )

        when {
            "[SHARE]" == action -> view.loadShareImage(imageShare, quizId, totalHits, totalQuestions)
            "[OK]" == action -> view.closeScreen()
            // The exact markers are checked first; a null or empty action reaches no branch and is
            // only tracked.
            !action.isNullOrEmpty() -> {
                val remoteConfig = remoteConfigSky.flags

                // For example, with isSkyPlayActive on and actionValueSkyPlay non-empty, that
                // value is opened; if either condition fails, actionValue is used.
                if (remoteConfig.isSkyPlayActive
                    && !actionValueSkyPlay.isNullOrEmpty()
                ) {
                    view.openAction(action, actionValueSkyPlay)
                } else {
                    view.openAction(action, actionValue)
                }
            }
        }
    }

    override fun saveResultImage(resource: Bitmap?, context: Context) {

        // The file name is fixed, so each share overwrites the previous image in the app's
        // external Pictures directory.
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "resultQuiz.png"
        )

        val output = FileOutputStream(file)

        // A null bitmap skips compress, so the opened file stays empty but is still shared. The
        // PNG format is lossless, so the quality value 100 has no effect.
        resource?.compress(Bitmap.CompressFormat.PNG, 100, output)

        output.flush()
        output.close()

        // The authority must match a FileProvider declared for the app, and the file's directory
        // must be covered by its paths; otherwise getUriForFile throws.
        val photoURI = FileProvider.getUriForFile(
            context,
            "br.com.prisavex.selfcare.fileprovider",
            file
        )

        quizResult?.let {
            // Fill the hit and question counts into the result's share text
            val text = it.shareText
                .replace("[PONTOS]", totalHits.toString())
                .replace("[TOTAL]", totalQuestions.toString())

            // Digits always replace the placeholders, so text is empty only if the result's
            // shareText was empty. For example, "[PONTOS]/[TOTAL]" with 7 hits of 10 becomes
            // "7/10".
            if (!TextUtils.isEmpty(text)) {
                view.shareImage(photoURI, text, quizId)
            } else {
                view.shareImage(photoURI, shareText, quizId)
            }
        }
    }
}
