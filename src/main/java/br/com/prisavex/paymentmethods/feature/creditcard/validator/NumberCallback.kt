/*
 * Wraps a CardErrorListener receiver as a no-argument function. invoke calls onNumberError on the
 * bound receiver through notifyReceiver and advances counters that every instance shares.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

import common.CardErrorListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NumberCallback(defaultImageRes: Any?) :
    FunctionReferenceImpl(
        0,
        defaultImageRes,
        CardErrorListener::class.java,
        "onNumberError",
        "onNumberError()V",
        0
    ),
    () -> Any? {

    override fun invoke(): Unit {
        secondaryState = (primaryState + 0x17) % 128
        notifyReceiver()
        val result = Unit
        // notifyReceiver left secondaryState at primaryState + 51 mod 128. With primaryState 1
        // that is 52, so primaryState becomes 75.
        primaryState = (secondaryState + 23) % 128
        return result
    }

    fun notifyReceiver() {
        secondaryState = (primaryState + 0x6d) % 128
        (receiver as CardErrorListener).onNumberError()
        val next = primaryState + 0x33
        secondaryState = next % 128
        // Rolling counter guard; primaryState stays odd, so this stays even
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private companion object {
        var secondaryState = 0
        var primaryState = 1
    }
}
