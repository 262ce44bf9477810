/*
 * Click handler that builds a ParentalControlPin dialog in the UPDATE flow, attaches a listener
 * and four callbacks that reach the activity's generateBridgeSecret object, shows the dialog, then
 * hands its context and the dialog to two helper calls.
 */
package br.com.prisavex.selfcare.features.parentalControl

import android.view.View
import br.com.prisavex.selfcare.util.ViewTools
import kotlin.jvm.internal.Lambda

internal class SecurityCodeActivitySetupClicks2(private val activity: SecurityCodeActivity): Lambda<Unit>(1), Function1<View, Unit> {
    public final fun showPinDialog(view: View): Unit {
        activity.generateBridgeSecret().isValidPerfMetric()
        val pin: ParentalControlPin = ParentalControlPin(activity, ParentalControlPin.Flow.UPDATE)
        pin.`ComponentDiscovery$1`(SecurityCodeActivitySetupClicks2Listener(activity))
        // RequestMethod is called twice, here and below, each time with a different callback.
        pin.RequestMethod(SecurityCodeActivitySetupClicks212(pin))
        pin.getPercentDownloaded(SecurityCodeActivitySetupClicks213(activity, pin))
        pin.RequestMethod(SecurityCodeActivitySetupClicks214(activity))
        pin.show()
        // Both helper calls run only after show().
        ViewTools.isCompatVectorFromResourcesEnabled(pin.context)
        activity.isCompatVectorFromResourcesEnabled(pin)
    }

    public override fun invoke(view: View): Unit {
        showPinDialog(view)
        return kotlin.Unit
    }
}
