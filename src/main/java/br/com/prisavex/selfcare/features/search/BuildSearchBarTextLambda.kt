/*
 * This one-argument callback takes the typed query, passes the activity to
 * SoftKeyboard.isCompatVectorFromResourcesEnabled, then asks it for results of type FIELD.
 */
package br.com.prisavex.selfcare.features.search

import br.com.prisavex.models.search.SearchType
import kotlin.jvm.internal.Lambda
import x.SoftKeyboard

internal class BuildSearchBarTextLambda(private val activity: NewSearchActivity) : Lambda<Any?>(1), Function1<String, Any?> {
    /**
     * Returns Unit so it fits Function1<String, Any?>.
     */
    override fun invoke(query: String): Any? {
        execute(query)
        return Unit
    }

    fun execute(query: String) {
        SoftKeyboard.isCompatVectorFromResourcesEnabled(activity)
        activity.showSearchResults(query, SearchType.FIELD)
    }
}
