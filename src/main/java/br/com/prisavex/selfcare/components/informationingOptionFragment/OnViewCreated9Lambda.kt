/*
 * A (View) -> Unit function that invokes the callback returned by data.printStackTrace() if it is
 * not null, leaving the View unused.
 */
package br.com.prisavex.selfcare.components.informationingOptionFragment

import android.view.View
import kotlin.jvm.internal.Lambda

class `InformationingOptionFragment$onViewCreated$1$1$9`(
    private val data: InformationingOptionData
) : Lambda<Unit>(1), (View) -> Unit {

    companion object {
        // Parity counters: size stays even, so the throwing branch never runs.
        private var size: Int = 0

        private var offset: Int = 1
    }

    override fun invoke(v: View): Unit {
        val start = size + 63
        offset = start % 128
        run(v)
        val result = Unit
        // This equals offset + 21. run leaves offset at 85 on both paths, so size becomes 106
        // whether or not a callback ran.
        val step = ((offset or 21) shl 1) - (offset xor 21)
        size = step % 128
        return result
    }

    fun run(view: View) {
        // Adding the and to the or gives size + 85, so from size 0 offset is 85.
        val start = (size and 85) + (size or 85)
        offset = start % 128
        if (start % 2 == 0) {
            data.printStackTrace()
            throw ArithmeticException("/ by zero")
        }
        val function = data.printStackTrace() ?: return
        function.invoke()
        val step = offset + 79
        size = step % 128
    }
}
