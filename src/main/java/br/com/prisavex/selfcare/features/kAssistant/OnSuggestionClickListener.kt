/*
 * Callback invoked when a search suggestion row is tapped.
 */
package br.com.prisavex.selfcare.features.kAssistant

import android.view.View

interface OnSuggestionClickListener {

    fun onSuggestionClick(view: View, suggestion: String)

}
