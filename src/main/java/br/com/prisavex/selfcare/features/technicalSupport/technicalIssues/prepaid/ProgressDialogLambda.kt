/*
 * Supplies a Dialog on demand by building an instance of a class obtained from
 * ProgressDialogClassCache, using its Context constructor with the activity as argument. The
 * constructor is stored in the cache's formatNumberToE164 map under a fixed key, so only the first
 * call pays for the reflective lookup.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import android.app.Dialog
import android.content.Context
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import x.ProgressDialogClassCache

internal class ProgressDialogLambda(
    private val activity: TechnicalIssuesPrepaidActivity
) : Lambda<Dialog>(0), Function0<Dialog> {
    override fun invoke(): Dialog {
        return createDialog()
    }

    fun createDialog(): Dialog {
        val context: Context = activity
        try {
            // The dialog class is resolved reflectively; its constructor is cached under a fixed key.
            var cached = ProgressDialogClassCache.formatNumberToE164.get(1033182525)
            // On a cache miss the class is resolved and its constructor stored, so later
            // invocations go straight to newInstance.
            if (cached == null) {
                cached = (ProgressDialogClassCache.isValidPerfMetric(13, 266, '\u0000') as Class<*>)
                    .getDeclaredConstructor(Context::class.java)
                ProgressDialogClassCache.formatNumberToE164.put(1033182525, cached)
            }
            return (cached as Constructor<*>).newInstance(context) as Dialog
        } catch (e: Throwable) {
            // Reflection wraps constructor failures in InvocationTargetException, so rethrowing
            // the cause surfaces the original error, while a throwable with no cause is rethrown
            // as is.
            throw e.cause ?: e
        }
    }
}
