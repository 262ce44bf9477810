/*
 * Holds an AddressActions and an address, and when invoked with no arguments passes the address to
 * isValidPerfMetric through run. The counters it steps before and after that call are shared by
 * every instance of the class.
 */
package br.com.prisavex.selfcare.components.informationingOptionFragment

import kotlin.jvm.internal.Lambda
import x.AddressActions

class `InformationingOptionFragment$Companion$customNewInstance$2`(
    private val action: AddressActions,
    private val address: String
) : Lambda<Unit>(0), () -> Unit {

    companion object {
        // Parity counters: offset stays odd and size even, so the throwing branch never runs.
        private var offset = 1
        private var size = 0
    }

    override fun invoke(): Unit {
        val step = (size xor 91) + ((size and 91) shl 1)
        offset = step % 128
        run()
        val result = Unit
        // This equals offset + 115. From a fresh start offset is 91, giving 206 and so size 78,
        // which replaces the value run set.
        val next = (offset xor 115) + ((offset and 115) shl 1)
        size = next % 128
        return result
    }

    fun run() {
        val step = offset + 43
        size = step % 128
        this.action.isValidPerfMetric(this.address)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
