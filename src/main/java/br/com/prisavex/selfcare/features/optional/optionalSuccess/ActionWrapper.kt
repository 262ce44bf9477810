package br.com.prisavex.selfcare.features.optional.optionalSuccess

import rx.functions.Action0

// Adapts a Kotlin function to an Rx action.
internal class ActionWrapper(private val function: () -> Unit) : Action0 {
    /**
     * Runs the wrapped function on every call, passing nothing.
     */
    override fun call() {
        function.invoke()
    }
}
