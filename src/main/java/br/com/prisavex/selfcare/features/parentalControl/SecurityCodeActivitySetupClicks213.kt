/*
 * Callback that takes an entered code and passes it to the activity's generateBridgeSecret object
 * along with a value read from the dialog.
 */
package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.internal.Lambda

internal class SecurityCodeActivitySetupClicks213(private val activity: SecurityCodeActivity, private val pin: ParentalControlPin): Lambda<Unit>(1), Function1<String, Unit> {
    public final fun onPinEntered(code: String): Unit {
        // pin.RequestMethod() is read each time a code arrives, not when the callback is built.
        activity.generateBridgeSecret().isCompatVectorFromResourcesEnabled(code, pin.RequestMethod())
    }

    public override fun invoke(code: String): Unit {
        onPinEntered(code)
        return kotlin.Unit
    }
}
