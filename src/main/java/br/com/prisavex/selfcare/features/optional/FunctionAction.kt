/*
 * Public RxJava Action0 adapter that runs the given Kotlin lambda on each call.
 */
package br.com.prisavex.selfcare.features.optional

import rx.functions.Action0

class FunctionAction(private val function: () -> Unit) : Action0 {

    override fun call() {
        function.invoke()
    }
}
