/*
 * Wraps a call to SupportSelectionActivity.prepareDialog for the captured activity in a
 * no-argument function that returns Unit. invoke advances the two companion counters, calls
 * showModal, and then advances them again. Each counter is kept in the range 0 to 127.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda


internal class ModalNoRechargePrePaidLambda1 (private val activity: SupportSelectionActivity) : Lambda<Any>(0), Function0<Any>{
    override fun invoke(): Any {
        // Each step reads one counter, adds a constant and stores the result modulo 128 in the
        // other counter. Starting from perfState 0, this line gives 117.
        val discoveryState = ModalNoRechargePrePaidLambda1.perfState + 117
        val i2 = discoveryState % 128
        ModalNoRechargePrePaidLambda1.discoveryState = i2
        val i3 = discoveryState % 2
        showModal()
        val result = Unit
        val rem = (ModalNoRechargePrePaidLambda1.perfState + 72 - 1) % 128
        ModalNoRechargePrePaidLambda1.discoveryState = rem
        // Deliberate division by zero on even counter values
        if (rem % 2 == 0) {
            val crash = 31 / 0
        }
        return result
    }
    fun showModal() {
        // Adding (x or 83) shifted left once, minus (x xor 83), equals x + 83. Continuing the
        // example, discoveryState 117 gives 200, stored as 72, which is even and takes the else
        // branch.
        val perfState = ModalNoRechargePrePaidLambda1.discoveryState
        val i3 = ((perfState or 83) shl 1) - (perfState xor 83)
        ModalNoRechargePrePaidLambda1.perfState = i3 % 128
        if (i3 % 2 != 0) {
            // Both branches make the same dialog call on the activity captured at construction.
            SupportSelectionActivity.prepareDialog(activity)
            (null as Any?)!!.hashCode()
        } else {
            SupportSelectionActivity.prepareDialog(activity)
        }
    }
    companion object {
        private var discoveryState = 1
        private var perfState = 0
    }
}
