package br.com.prisavex.selfcare.features.optional.optionalSuccess

import e.c.a_2

// Adapts a Kotlin function to an Rx action.
internal class ActionWrapper(private val function: () -> Unit) : a_2 {
    /**
     * Runs the wrapped function on every call, passing nothing.
     */
    override fun call() {
        function.invoke()
    }
}
