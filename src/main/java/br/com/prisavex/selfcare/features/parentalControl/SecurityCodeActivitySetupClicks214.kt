package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class SecurityCodeActivitySetupClicks214(private val activity: SecurityCodeActivity): Lambda<TimeWindow>(1), Function1<String, TimeWindow> {
    /**
     * The code goes straight to the bridge object. Nothing here checks for an empty or malformed
     * code.
     */
    public final fun submitPin(code: String): Unit {
        activity.generateBridgeSecret().getPercentDownloaded(code)
    }

    public override fun invoke(code: String): TimeWindow {
        submitPin(code)
        return x.TimeWindow.RequestMethod
    }
}
