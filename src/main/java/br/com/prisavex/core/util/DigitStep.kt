/*
 * Adds one weighted digit of a numeric string to a caller-owned running sum per invoke, then moves
 * the shared index one place left; companion counters shared by all instances change mod 128 at
 * each step.
 */
package br.com.prisavex.core.util

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class `StringTools$Companion$calculateDigit$1`(
    private val digit: Ref.IntRef,
    private val str: String,
    private val index: Ref.IntRef,
    private val sum: Ref.IntRef,
    private val weight: IntArray
) : Lambda<Any>(0), Function0<Any> {

    init {
        counterA = (counterB + 103) % 128
    }

    override fun invoke(): Any {
        val first = counterB + 121
        counterA = first % 128
        // With counters fresh after construction (counterA 103, counterB 0), first is 121,
        // parseDigit leaves counterA at 39, and second is 78, so neither check throws.
        parseDigit()
        // The parity of the shared counters decides whether the call aborts.
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = counterA + 39
        counterB = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    fun parseDigit() {
        counterB = (counterA + 125) % 128
        val start = index.element
        counterB = (counterA + 13) % 128
        // A one-character slice at the current index; toInt fails with NumberFormatException on a
        // non-digit.
        val part = str.substring(start, index.element + 1)
        counterB = (counterA + 93) % 128
        digit.element = part.toInt()
        counterA = (counterB + 117) % 128
        val step = counterA + 9
        counterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Weights are aligned to the end of the string.
        val position = weight.size - str.length + index.element
        sum.element += digit.element * weight[position]
        val current = index.element
        counterB = (counterA + 101) % 128
        index.element = current - 1
        counterA = (counterB + 119) % 128
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
