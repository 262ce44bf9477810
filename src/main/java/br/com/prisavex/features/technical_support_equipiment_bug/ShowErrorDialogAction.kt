/*
 * Shows an ErrorScreenDialog for a failure. When invoked, it gets the dialog from a factory method
 * reached by reflection, attaches the throwable and an ErrorDialogActionListener, then displays
 * the dialog. The listener sends the action button to a retry of the flow and the close button to
 * onClickCloseButton.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import java.lang.reflect.Method
import kotlin.math.sign
import x.ReflectionHelper

class ShowErrorDialogAction(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: InitFlowEquipimentActivity
) : () -> Unit {
    override fun invoke() = showErrorDialog()

    private fun showErrorDialog() {
        // The companion object is the receiver that the reflected factory method is invoked on.
        val dialogProvider: Any = ErrorScreenDialog.Companion
        // The dialog factory method is resolved reflectively and cached under a fixed key.
        val dialog = try {
            val args = arrayOf<Any?>(context, title, analyticsBuilder)
            var factoryMethod = ReflectionHelper.methodCache[1318065659]
            // Only the first call performs the lookup; the Method it finds is stored so later
            // dialogs reuse it.
            if (factoryMethod == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                factoryMethod = (ReflectionHelper.resolveClass(
                    TextUtils.indexOf("", "", 0, 0) + 57,
                    elapsedRealtimeNanos.sign + 144,
                    (7672 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>).getMethod("RequestMethod", Context::class.java, String::class.java, AnalyticsBuilder::class.java)
                ReflectionHelper.methodCache[1318065659] = factoryMethod
            }
            (factoryMethod as Method).invoke(dialogProvider, *args) as ErrorScreenDialog
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the factory in InvocationTargetException, so
            // rethrowing the cause surfaces the factory's own exception instead of the wrapper.
            throw e.cause ?: e
        }
        dialog.apply {
            // Both setters run on the created dialog before show() is called.
            setThrowable(throwable)
            setActionListener(
                ErrorDialogActionListener(
                    this,
                    onClickCloseButton,
                    activity
                )
            )
            show()
        }
    }

}
