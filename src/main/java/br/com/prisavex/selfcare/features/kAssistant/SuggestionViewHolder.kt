/*
 * Shows one suggestion and reports taps on its container to the shared listener.
 */
package br.com.prisavex.selfcare.features.kAssistant

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R

class SuggestionViewHolder(itemView: View, private val listener: OnSuggestionClickListener) : RecyclerView.ViewHolder(itemView){

    private val container: LinearLayout = itemView.findViewById(R.id.linear_k_search_suggestion)
    val textView: TextView = itemView.findViewById(R.id.tv_k_search_suggestion)

    fun bind(suggestion: String) {
        clearText()
        textView.text = suggestion
        // The click reads the current text, and each bind replaces the listener, so a recycled
        // holder reports its newest suggestion.
        container.setOnClickListener { view -> listener.onSuggestionClick(view, textView.text.toString()) }
    }

    private fun clearText() {
        textView.text = ""
    }
}
