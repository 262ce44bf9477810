/*
 * Wraps an AddressActions and an address in a no-argument function that, when invoked, passes the
 * address to isCompatVectorFromResourcesEnabled through run. Both invoke and run then step the
 * counters, which every instance of the class shares.
 */
package br.com.prisavex.selfcare.components.informationingOptionFragment

import kotlin.jvm.internal.Lambda
import x.AddressActions

class `InformationingOptionFragment$Companion$customNewInstance$1`(
    private val action: AddressActions,
    private val address: String
) : Lambda<Unit>(0), () -> Unit {

    companion object {
        // Parity counters: offset stays odd and size even, so the throwing branches never run.
        private var offset = 1
        private var size = 0
    }

    override fun invoke(): Unit {
        val start = size + 21
        offset = start % 128
        run()
        val result = Unit
        // Adding the xor to the shifted and gives size + 53. Starting from size 0, run leaves size
        // at 30, so step is 83.
        val step = (size xor 53) + ((size and 53) shl 1)
        offset = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun run() {
        val step = (size and 39) + (size or 39)
        offset = step % 128
        this.action.isCompatVectorFromResourcesEnabled(this.address)
        val next = (offset xor 119) + ((offset and 119) shl 1)
        size = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
