/*
 * Declares a single callback that receives an Android Intent to handle.
 */
package br.com.prisavex.selfcare.features.main.tab

import android.content.Intent

interface TabIntentHandler {

    fun handleIntent(intent: Intent)
}
