/*
 * Invoking this no-argument callback sets the activity's stateView to 2 each time and returns
 * Unit.
 */
package br.com.prisavex.selfcare.features.search

import kotlin.jvm.internal.Lambda

internal class BuildSearchBarClearLambda(private val activity: NewSearchActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        execute()
        return Unit
    }

    fun execute() {
        activity.stateView = 2
    }
}
