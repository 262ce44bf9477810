/*
 * Wraps a CardErrorListener receiver as a no-argument function. invoke calls onHolderNameError on
 * the bound receiver through notifyReceiver, and both methods advance two counters in a companion
 * object that every instance shares.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.validator

import common.CardErrorListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CardholderNameCallback(defaultImageRes: Any?) :
    FunctionReferenceImpl(
        0,
        defaultImageRes,
        CardErrorListener::class.java,
        "onHolderNameError",
        "onHolderNameError()V",
        0
    ),
    () -> Any? {

    fun notifyReceiver() {
        val step = primaryState + 46 - 1
        secondaryState = step % 128
        (receiver as CardErrorListener).onHolderNameError()
        val next = secondaryState + 0x69
        primaryState = next % 128
        // Rolling counter guard; the counters keep this value odd
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): Unit {
        secondaryState = (primaryState + 0x17) % 128
        notifyReceiver()
        val result = Unit
        // notifyReceiver left secondaryState even (odd primaryState plus 45), so adding one keeps
        // primaryState odd; from 1 it becomes 47.
        primaryState = (secondaryState + 2 - 1) % 128
        return result
    }

    private companion object {
        var secondaryState = 0
        var primaryState = 1
    }
}
