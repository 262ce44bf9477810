/*
 * Single-argument callback that passes a code string unchanged to getPercentDownloaded on the
 * object that the activity's generateBridgeSecret returns.
 */
package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.internal.Lambda

internal class SecurityCodeActivitySetupClicks214(private val activity: SecurityCodeActivity): Lambda<Unit>(1), Function1<String, Unit> {
    public final fun submitPin(code: String): Unit {
        activity.generateBridgeSecret().getPercentDownloaded(code)
    }

    public override fun invoke(code: String): Unit {
        submitPin(code)
        return kotlin.Unit
    }
}
