/*
 * Contract between the result screen and its logic. readArguments must run before onViewReady, and
 * button clicks and loaded share bitmaps come back through the other two methods.
 */
package br.com.prisavex.selfcare.features.quiz.result

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

interface QuizResultPresenter {

    fun onViewReady()

    fun readArguments(bundle: Bundle?)

    fun onButtonClicked(action: String?, actionValue: String?, actionValueSkyPlay: String?, imageShare: String, text: String?)

    fun saveResultImage(resource: Bitmap?, context: Context)
}
