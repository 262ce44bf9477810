/*
 * Animator listener that, on animation end, passes the owner's current text to the callback
 * returned by owner.isCompatVectorFromResourcesEnabled(). Every callback advances two companion
 * counters shared by all instances, mod 128, and may throw depending on their parity.
 */
package br.com.prisavex.design

import android.animation.Animator

class `AuthenticatorTokenComponentView$ComponentDiscovery$1` internal constructor(
    private val owner: AuthenticatorTokenComponentView
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        counterB = (counterA + 51) % 128
        val step = counterA + 19
        counterB = step % 128
        // The parity of the shared counters decides whether the call aborts.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        counterB = (counterA + 13) % 128
        val step = counterA + 123
        counterB = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        val step = counterB + 69
        counterA = step % 128
        // The listener is fetched before the parity check but only invoked when step is odd; from
        // fresh counters step is 69, so the text is delivered.
        val listener = owner.isCompatVectorFromResourcesEnabled()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        listener(owner.text.toString())
        counterA = (counterB + 117) % 128
        counterB = (counterA + 41) % 128
    }

    override fun onAnimationStart(animator: Animator) {
        val step = counterB + 119
        counterA = step % 128
        // Fresh counters give step 119, odd, so the first start passes.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 27) % 128
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
