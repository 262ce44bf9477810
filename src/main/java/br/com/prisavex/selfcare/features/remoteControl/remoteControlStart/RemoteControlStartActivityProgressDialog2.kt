/*
 * Builds a Dialog for the activity each time it is invoked. The dialog class's (Context)
 * constructor is found reflectively once, stored in a shared cache under a fixed key, and reused
 * on later calls. Any failure is rethrown as its cause when it has one, so an exception wrapped by
 * reflection surfaces as the underlying error.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import android.app.Dialog
import android.content.Context
import android.view.ViewConfiguration
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import kotlin.math.sign
import x.ProgressDialogClassCache

internal class RemoteControlStartActivityProgressDialog2(private val activity: RemoteControlStartActivity) : Lambda<Dialog>(0), () -> Dialog {

    fun createProgressDialog(): Dialog {
        try {
            // The dialog class is resolved reflectively; its (Context) constructor is cached after the first lookup.
            var constructor: Any? = ProgressDialogClassCache.formatNumberToE164.get(1033182525)
            if (constructor == null) {
                constructor = (ProgressDialogClassCache.isValidPerfMetric(
                    13 - (ViewConfiguration.getScrollBarSize() shr 8),
                    266 - (ViewConfiguration.getTapTimeout() shr 16),
                    (1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar()
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                ProgressDialogClassCache.formatNumberToE164.put(1033182525, constructor)
            }
            return (constructor as Constructor<*>).newInstance(activity) as Dialog
        } catch (e: Throwable) {
            // Constructor.newInstance wraps errors thrown by the constructor in
            // InvocationTargetException, and unwrapping shows callers the real exception. A
            // throwable with no cause is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    override fun invoke(): Dialog {
        return createProgressDialog()
    }
}
