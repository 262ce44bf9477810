/*
 * A (View) -> Unit function that invokes the callback returned by data.getMaxElevation() when it
 * is not null, leaving the View unused.
 */
package br.com.prisavex.selfcare.components.informationingOptionFragment

import android.view.View
import kotlin.jvm.internal.Lambda

class `InformationingOptionFragment$onViewCreated$1$1$6$2`(
    private val data: InformationingOptionData
) : Lambda<Unit>(1), (View) -> Unit {

    companion object {
        // Parity counters: size stays odd and offset even, so the throwing branches never run.
        private var size: Int = 1
        private var offset: Int = 0
    }

    override fun invoke(v: View): Unit {
        // This equals offset + 13, so 13 from offset 0. invoke tests this same value again after
        // run returns, so run's counter changes cannot affect that check.
        val start = ((offset or 13) shl 1) - (offset xor 13)
        size = start % 128
        run(v)
        val result = Unit
        if (start % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val step = offset + 5
        size = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun run(view: View) {
        val start = ((size or 113) shl 1) - (size xor 113)
        offset = start % 128
        if (start % 2 != 0) {
            data.getMaxElevation()
            throw NullPointerException()
        }
        // A null callback returns at once and skips the offset update below. Offset then stays
        // 126, and invoke sets size to 3 instead of 25.
        val maxElevation = data.getMaxElevation() ?: return
        maxElevation.invoke()
        val step = (size xor 7) + ((size and 7) shl 1)
        offset = step % 128
    }
}
