/*
 * Supplies a Dialog on demand as a no-argument function: invoke calls createDialog, which builds
 * the dialog through a Context constructor cached in ReflectionCache under a fixed key, so the
 * class is loaded only on a cache miss. Both methods update two shared companion counters and
 * throw when a computed sum has the wrong parity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import android.app.Dialog
import android.content.Context
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import shared.ReflectionCache

internal class ProgressDialogProvider(private val activity: SupportSelectionActivity) : Lambda<Dialog>(0), Function0<Dialog> {
    override fun invoke(): Dialog {
        val i = stateCounter + 51
        parityCounter = i % 128
        val dialog = createDialog()
        // This check runs only after createDialog has already built the dialog; from the initial
        // state, i is 51, which is odd, so it passes.
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3 = parityCounter + 11
        stateCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return dialog
    }

    fun createDialog(): Dialog {
        val context: Context = activity
        // Instantiates the dialog class through a cached reflective constructor.
        val dialog = try {
            var constructor = ReflectionCache.cache.get(1033182525)
            if (constructor == null) {
                val offset = TextUtils.indexOf("", "", 0) + 13
                val maxVolume = AudioTrack.getMaxVolume()
                constructor = (ReflectionCache.loadClass(
                    offset,
                    267 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                // Stores the constructor so later calls skip the class loading above.
                ReflectionCache.cache.put(1033182525, constructor)
            }
            (constructor as Constructor<*>).newInstance(context) as Dialog
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown inside the constructor, so the cause is rethrown
            // to surface the original failure; a throwable with no cause is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val i = stateCounter + 73
        parityCounter = i % 128
        if (i % 2 != 0) {
            return dialog
        }
        throw NullPointerException()
    }

    private companion object {
        // Rolling state counters; an unexpected parity makes the call fail.
        var stateCounter = 0
        var parityCounter = 1
    }
}
