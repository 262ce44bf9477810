/*
 * A (View) -> Unit function that runs the nullable callback returned by data.lookAheadTest() and
 * does nothing with it when it is null; the View argument is never read.
 */
package br.com.prisavex.selfcare.components.informationingOptionFragment

import android.view.View
import kotlin.jvm.internal.Lambda

class `InformationingOptionFragment$onViewCreated$1$1$10$1`(
    private val data: InformationingOptionData
) : Lambda<Unit>(1), (View) -> Unit {

    companion object {
        // Parity counters: size stays odd and offset even, so the throwing branches never run.
        private var size = 1
        private var offset = 0
    }

    override fun invoke(v: View): Unit {
        // Twice the or minus the xor equals size + 109, so from size 1 offset becomes 110.
        val start = ((size or 109) shl 1) - (size xor 109)
        offset = start % 128
        run(v)
        val result = Unit
        val step = offset + 33
        size = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun run(view: View) {
        val start = offset + 23
        size = start % 128
        val function = data.lookAheadTest()
        if (function != null) {
            val step = size + 47
            offset = step % 128
            function.invoke()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        // This runs with or without a callback. Offset 52 after a callback gives size 17, while
        // offset still at 110 gives 75.
        size = (offset + 93) % 128
    }
}
