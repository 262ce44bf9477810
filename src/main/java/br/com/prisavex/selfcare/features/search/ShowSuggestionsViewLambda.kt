package br.com.prisavex.selfcare.features.search

import android.widget.ViewFlipper
import x.AudioFocusManager
import x.TimeWindow

internal class ShowSuggestionsViewLambda(private val activity: NewSearchActivity) : () -> TimeWindow {

    /**
     * Lets this object serve as a () -> TimeWindow callback: switches the flipper, then returns
     * the shared INSTANCE.
     */
    override fun invoke(): TimeWindow {
        showSuggestions()
        return TimeWindow.INSTANCE
    }

    fun showSuggestions() {
        val vfFlipper = activity.findCachedViewById(AudioFocusManager.AudioFocusListener.id.vfSearchFlipper) as ViewFlipper
        // Page of the flipper that holds the suggestions
        vfFlipper.displayedChild = 6
    }

}
