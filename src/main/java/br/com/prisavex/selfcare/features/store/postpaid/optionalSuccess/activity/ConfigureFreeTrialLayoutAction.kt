package br.com.prisavex.selfcare.features.store.postpaid.optionalSuccess.activity

import android.app.Activity
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import x.FreeTrialReflectionCache

/**
 * Runs the activity's own setup step, then calls a static method on the activity that is found by
 * reflection. It always returns Unit.
 */
internal class ConfigureFreeTrialLayoutAction(
        private val activity: OptionalSuccessActivity
) : (View) -> Unit {

    // Rolling counters shared by all instances; some parities make a call fail.
    companion object {
        private var state = 0
        private var seed = 1
    }

    override fun invoke(view: View): Unit = Unit.also {
        state = (seed + 79) % 128
        configureView(view)
        seed = (state + 1) % 128
    }

    fun configureView(view: View) {
        // On a first call with seed 1, first is 24, which is even, so there is no throw. Then
        // state becomes 26 and last is 89, which is odd, so seed becomes 89.
        val first = seed + 23
        state = first % 128
        activity.isValidPerfMetric().RequestMethod()
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        state = (seed + 25) % 128
        // The target method is resolved once by reflection and cached.
        try {
            var method = FreeTrialReflectionCache.formatNumberToE164.get(-1179941735)
            if (method == null) {
                method = (FreeTrialReflectionCache.isCompatVectorFromResourcesEnabled(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 17,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 79) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", Activity::class.java)
                // The method is cached under a fixed key, so the class lookup runs only when the
                // cache misses.
                FreeTrialReflectionCache.formatNumberToE164.put(-1179941735, method)
            }
            (method as Method).invoke(null, activity)
        } catch (t: Throwable) {
            // Method.invoke wraps the target's exception, so rethrowing the cause passes it on
            // unwrapped.
            throw t.cause ?: t
        }
        val last = state + 63
        seed = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
    }
}
