/*
 * Wraps a CardErrorListener receiver as a no-argument function. invoke forwards to
 * onExpiryDateError through notifyReceiver and updates secondaryState in a companion object that
 * every instance shares.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

import common.CardErrorListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExpiryDateCallback(defaultImageRes: Any?) :
    FunctionReferenceImpl(
        0,
        defaultImageRes,
        CardErrorListener::class.java,
        "onExpiryDateError",
        "onExpiryDateError()V",
        0
    ),
    () -> Any? {

    fun notifyReceiver() {
        secondaryState = (primaryState + 23) % 128
        (receiver as CardErrorListener).onExpiryDateError()
        val next = primaryState + 0x75
        secondaryState = next % 128
        // Rolling counter guard; primaryState never changes, so this stays even
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Unit {
        val step = primaryState + 47
        secondaryState = step % 128
        notifyReceiver()
        val result = Unit
        // step is 1 + 47 = 48, which is even, so no exception is thrown. secondaryState then ends
        // at 46.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        secondaryState = (primaryState + 0x2d) % 128
        return result
    }

    private companion object {
        var secondaryState = 0
        var primaryState = 1
    }
}
