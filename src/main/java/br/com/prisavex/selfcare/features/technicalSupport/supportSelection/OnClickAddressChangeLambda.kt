/*
 * Wraps the wiring of an AddressChangeFlow.Callback to the captured SupportSelectionActivity in a
 * one-argument function that returns Unit. attachCallback attaches the activity to the callback,
 * sets the request produced by SupportSelectionActivity.resolveRequest, reads the callback's state
 * and hands that state back through applyState. The companion counters discoveryState and
 * perfState are advanced modulo 128 before and after each step.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda

import common.AddressChangeFlow
import common.CallbackState

internal class OnClickAddressChangeLambda (private val activity: SupportSelectionActivity) : Lambda<Any>(1), Function1<AddressChangeFlow.Callback, Any>{

    override fun invoke(callback: AddressChangeFlow.Callback): Any {
        // Starting from discoveryState 1, this gives 52, which is stored in perfState.
        val discoveryState = OnClickAddressChangeLambda.discoveryState + 51
        val i2 = discoveryState % 128
        OnClickAddressChangeLambda.perfState = i2
        val i3 = discoveryState % 2
        attachCallback(callback)
        val result = Unit
        val num = OnClickAddressChangeLambda.perfState
        val sum = num + 5
        OnClickAddressChangeLambda.discoveryState = sum % 128
        // Deliberate division by zero on even counter values
        if (sum % 2 == 0) {
            val crash = 42 / 0
        }
        return result
    }
    fun attachCallback(callback: AddressChangeFlow.Callback) {
        // Continuing the example, discoveryState 1 plus 53 gives 54, which is even and takes the
        // first branch.
        val discoveryState = OnClickAddressChangeLambda.discoveryState + 53
        OnClickAddressChangeLambda.perfState = discoveryState % 128
        if (discoveryState % 2 == 0) {
            // The activity is attached before the request is set, and this order is the same in
            // both branches.
            callback.attach(activity)
        } else {
            callback.attach(activity)
            val i4 = 12 / 0
        }
        val discoveryState2 = OnClickAddressChangeLambda.perfState
        val i4 = ((discoveryState2 or 89) shl 1) - (discoveryState2 xor 89)
        OnClickAddressChangeLambda.discoveryState = i4 % 128
        // The state is read after setRequest and passed unchanged to applyState below.
        val state: CallbackState
        if (i4 % 2 == 0) {
            // The request comes from the activity through a static helper, not from the callback.
            callback.setRequest(SupportSelectionActivity.resolveRequest(activity))
            state = callback.getState()
            val i5 = 36 / 0
        } else {
            callback.setRequest(SupportSelectionActivity.resolveRequest(activity))
            state = callback.getState()
        }
        callback.applyState(state)
        val num = OnClickAddressChangeLambda.perfState
        // (num and 49) + (num or 49) equals num + 49.
        val rem = (num and 49) + (num or 49)
        OnClickAddressChangeLambda.discoveryState = rem % 128
        if (!(rem % 2 != 0)) {
            val length = (null as Array<Any?>?)!!.size
        }
    }
    companion object {
        private var discoveryState = 1
        private var perfState = 0
    }
}
