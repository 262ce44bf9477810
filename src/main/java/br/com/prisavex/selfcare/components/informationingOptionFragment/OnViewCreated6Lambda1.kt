/*
 * A (View) -> Unit function that fetches the nullable callback from data.newProxyInstance() and
 * invokes it when it is present, ignoring the View. The counter updates around the call are shared
 * by every instance of the class.
 */
package br.com.prisavex.selfcare.components.informationingOptionFragment

import android.view.View
import kotlin.jvm.internal.Lambda

class `InformationingOptionFragment$onViewCreated$1$1$6$1`(
    private val data: InformationingOptionData
) : Lambda<Unit>(1), (View) -> Unit {

    companion object {
        // Parity counters: size stays odd and offset even, so the throwing branches never run.
        private var size: Int = 1
        private var offset: Int = 0
    }

    override fun invoke(v: View): Unit {
        val start = offset + 89
        size = start % 128
        run(v)
        val result = Unit
        val step = offset + 51
        size = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun run(view: View) {
        // On a first call size is 89 here, so start is 190 and offset becomes 62.
        val start = size + 101
        offset = start % 128
        if (start % 2 != 0) {
            data.newProxyInstance()
            throw ArithmeticException("/ by zero")
        }
        val function = data.newProxyInstance()
        if (function != null) {
            val step = offset + 25
            size = step % 128
            function.invoke()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // This is reached with or without a callback. Size 87 after a callback gives offset 94,
        // while size left at 89 gives 96.
        val last = size + 7
        offset = last % 128
        if (last % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
