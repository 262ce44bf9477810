/*
 * Lists suggestion strings and creates and binds their rows. SectionAdapter calls
 * createSuggestionViewHolder and bindSuggestion directly when it wraps this adapter.
 */
package br.com.prisavex.selfcare.features.kAssistant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R

class SuggestionAdapter(private val listener: OnSuggestionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var suggestions = listOf<String>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindSuggestion(holder as SuggestionViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSuggestionViewHolder(parent, viewType)
    }

    /**
     * Every row uses the same layout; itemType is ignored.
     */
    fun createSuggestionViewHolder(viewGroup: ViewGroup, itemType: Int): SuggestionViewHolder {
        val layoutView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.view_k_search_suggestion, viewGroup, false)
        return SuggestionViewHolder(layoutView, listener)
    }

    fun bindSuggestion(holder: SuggestionViewHolder, position: Int) {
        holder.bind(suggestions.get(position))
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    /**
     * Only replaces the list reference; no change notification is sent from here.
     */
    fun setSuggestions(suggestions: List<String>) {
        this.suggestions = suggestions
    }

}
