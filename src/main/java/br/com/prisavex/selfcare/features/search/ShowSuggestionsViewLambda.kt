package br.com.prisavex.selfcare.features.search

import android.widget.ViewFlipper
import x.AudioFocusManager

internal class ShowSuggestionsViewLambda(private val activity: NewSearchActivity) : () -> Unit {

    /**
     * Lets this object serve as a () -> Unit callback: switches the flipper, then returns
     * the shared INSTANCE.
     */
    override fun invoke(): Unit {
        showSuggestions()
        return Unit
    }

    fun showSuggestions() {
        val vfFlipper = activity.findCachedViewById(AudioFocusManager.AudioFocusListener.id.vfSearchFlipper) as ViewFlipper
        // Page of the flipper that holds the suggestions
        vfFlipper.displayedChild = 6
    }

}
