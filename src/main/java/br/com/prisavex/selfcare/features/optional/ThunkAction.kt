/*
 * Module-internal Action0 that runs the given lambda on each call.
 */
package br.com.prisavex.selfcare.features.optional

import rx.functions.Action0

internal class ThunkAction(private val action: () -> Unit) : Action0 {

    override fun call() {
        action.invoke()
    }
}
