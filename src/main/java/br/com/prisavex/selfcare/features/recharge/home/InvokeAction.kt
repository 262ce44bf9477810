/*
 * Adapts a Kotlin function to an Rx Action0 so that Rx callbacks can run it.
 */
package br.com.prisavex.selfcare.features.recharge.home

import rx.functions.Action0

internal class InvokeAction(private val action: () -> Unit) : Action0 {
    override fun call() {
        action()
    }
}
