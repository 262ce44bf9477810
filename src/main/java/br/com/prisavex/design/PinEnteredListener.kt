/*
 * One-argument listener that casts its argument to String and hands it to onPinEntered, which only
 * advances two companion counters and discards the PIN; isValidPerfMetric holds a shared instance.
 */
package br.com.prisavex.design

import kotlin.jvm.internal.Lambda

internal class `AuthenticatorTokenComponentView$mOnPinEnteredListener$1` :
    Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p: Any?): Any {
        val step = counterB + 63
        counterA = step % 128
        // The cast throws ClassCastException for non-String arguments, and null fails too because
        // the target type is non-null.
        onPinEntered(p as String)
        // The parity of the shared counters decides whether the call aborts.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    fun onPinEntered(pin: String) {
        val step = counterB + 95
        counterA = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        counterB = (counterA + 109) % 128
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        // Shared instance used as the default listener.
        @JvmField
        val isValidPerfMetric = `AuthenticatorTokenComponentView$mOnPinEnteredListener$1`()

        init {
            counterA = (counterB + 87) % 128
        }
    }
}
