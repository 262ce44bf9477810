/*
 * Wraps the binding set-up of the captured SupportSelectionActivity in a no-argument function that
 * returns Unit. initBinding makes sure the activity's binding exists, fetches it and calls bind on
 * it. The companion counters discoveryState and perfState are advanced modulo 128 around the call.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda

import common.ActivityBinding

internal class OnCreateLambda (private val activity: SupportSelectionActivity) : Lambda<Any>(0), Function0<Any>{
    override fun invoke(): Any {
        val perfState = OnCreateLambda.discoveryState
        // This line computes discoveryState + 15. Starting from 1, it gives 16, which is stored in
        // perfState and is even, so the first branch runs.
        val i2 = ((perfState or 15) shl 1) - (perfState xor 15)
        val i3 = i2 % 128
        OnCreateLambda.perfState = i3
        val result: Any
        if (i2 % 2 == 0) {
            initBinding()
            result = Unit
        } else {
            initBinding()
            result = Unit
            val i4 = 43 / 0
        }
        val discoveryState = OnCreateLambda.discoveryState + 105
        val i5 = discoveryState % 128
        OnCreateLambda.perfState = i5
        val i6 = discoveryState % 2
        return result
    }
    fun initBinding() {
        // Continuing the example, perfState 16 plus 113 gives 129, which is stored as 1 and is
        // odd, so the first branch runs.
        val discoveryState = OnCreateLambda.perfState + 113
        OnCreateLambda.discoveryState = discoveryState % 128
        val binding: ActivityBinding
        if (discoveryState % 2 != 0) {
            // ensureBinding runs before getBinding in both branches, so the binding is prepared
            // before it is read.
            SupportSelectionActivity.ensureBinding(activity)
            binding = activity.getBinding()
        } else {
            SupportSelectionActivity.ensureBinding(activity)
            binding = activity.getBinding()
            val i4 = 82 / 0
        }
        // bind is called once on whichever binding the branch fetched.
        binding.bind()
        val discoveryState2 = OnCreateLambda.perfState
        // This line computes perfState + 45. With perfState 16, it gives 61.
        val i4 = ((discoveryState2 or 45) shl 1) - (discoveryState2 xor 45)
        OnCreateLambda.discoveryState = i4 % 128
        if (!(i4 % 2 != 0)) {
            (null as Any?)!!.hashCode()
            return
        }
    }
    companion object {
        private var discoveryState = 1
        private var perfState = 0
    }
}
