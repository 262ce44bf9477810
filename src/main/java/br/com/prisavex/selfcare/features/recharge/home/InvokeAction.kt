package br.com.prisavex.selfcare.features.recharge.home

import e.c.a_2

/**
 * Runs the wrapped function each time call is invoked.
 */
internal class InvokeAction(private val action: () -> Unit) : a_2 {
    override fun call() {
        action()
    }
}
