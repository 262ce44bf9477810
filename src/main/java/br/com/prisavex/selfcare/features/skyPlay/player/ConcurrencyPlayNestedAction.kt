package br.com.prisavex.selfcare.features.skyPlay.player

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class ConcurrencyPlayNestedAction(
    private val activity: SkyPlayerV2Activity
) : Lambda<TimeWindow>(0), Function0<TimeWindow> {
    /**
     * Only forwards to reportAppBackgrounded, then returns TimeWindow.RequestMethod.
     */
    override operator fun invoke(): TimeWindow {
        reportBackgroundState()
        return TimeWindow.RequestMethod
    }

    fun reportBackgroundState() {
        activity.reportAppBackgrounded()
    }
}
