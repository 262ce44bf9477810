/*
 * Invoking this no-argument callback passes the activity to
 * SoftKeyboard.isCompatVectorFromResourcesEnabled, then hides the keyboard of the activity's
 * search bar.
 */
package br.com.prisavex.selfcare.features.search

import br.com.prisavex.design.components.search.SearchBar
import kotlin.jvm.internal.Lambda
import x.AudioFocusManager
import x.SoftKeyboard

internal class BuildListsLambda(private val activity: NewSearchActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        execute()
        return Unit
    }

    fun execute() {
        // The search bar is looked up by id and cast to SearchBar on every call.
        SoftKeyboard.isCompatVectorFromResourcesEnabled(activity)
        (activity.findCachedViewById(AudioFocusManager.AudioFocusListener.RequestMethod.sbSearchBar) as SearchBar)
            .hideKeyboard()
    }
}
